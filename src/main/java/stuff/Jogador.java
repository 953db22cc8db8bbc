/*
 * Holds one player's state: name, pawn colour, turn flag, current square and which of the six
 * themes are conquered. andar moves the pawn, conquistar marks a theme, isVencedor checks that all
 * six are marked, and recebeLance overwrites square and conquests from a received Lance.
 */
package stuff;

public class Jogador {
    
    protected String nome;
    protected int posicao;
    protected String corDoPeao;
    protected Questao questoesRespondidas;
    protected boolean jogadorDaVez = false;
    protected int local = 1;
    /**
     * One slot per conquest position 1 to 6 from Tabuleiro_I.posicaoConquista; 1 means conquered,
     * 0 means not yet.
     */
    protected int[] posicaoRespondida = new int[6];
    
    public Jogador(String nome, int posicao, String corDoPeao) {
        this.nome = nome;
        this.posicao = posicao;
        this.corDoPeao = corDoPeao;
        
        // The player in position 1 starts the match holding the turn.
        if(posicao == 1)
            this.jogadorDaVez = true;
    }

    public String getNome() {
        return nome;
    }

    public int getLocal() {
        return local;
    }

    public int[] getPosicaoRespondida() {
        return posicaoRespondida;
    }

    public int andar(int dado) {
        //a casa 1 é só a saída; o peão dá a volta nas casas 2 a 13
        local = local + dado;
        // Example: from square 11 a roll of 4 gives 15, which wraps to 3; only one lap of 12 is
        // subtracted.
        if(local > 13)
            local = local - 12;
        return local;
    }

    public void conquistar(int posicaoConquista) {
        // posicaoConquista must be from 1 to 6; 0 or 7 throws ArrayIndexOutOfBoundsException.
        posicaoRespondida[posicaoConquista - 1] = 1;
    }

    public boolean isVencedor() {
        for(int respondida : posicaoRespondida)
            if(respondida == 0)
                return false;
        return true;
    }

    public void recebeLance(Lance lance) {
        local = lance.getLocalFim();
        // Keeps the Lance's array reference instead of copying it, so the player and the move
        // share one array.
        posicaoRespondida = lance.getPosicaoRespondida();
    }

    public String getCorDoPeao() {
        return corDoPeao;
    }

    public void setCorDoPeao(String corDoPeao) {
        this.corDoPeao = corDoPeao;
    }

    public boolean isJogadorDaVez() {
        return jogadorDaVez;
    }

    public void setJogadorDaVez(boolean jogadorDaVez) {
        this.jogadorDaVez = jogadorDaVez;
    }
    
    
}
