package stuff;

public class Jogador {
    
    protected String nome;
    protected int posicao;
    protected String corDoPeao;
    protected Questao questoesRespondidas;
    protected boolean jogadorDaVez = false;
    
    public Jogador(String nome, int posicao, String corDoPeao) {
        this.nome = nome;
        this.posicao = posicao;
        this.corDoPeao = corDoPeao;
        
        if(posicao == 1)
            this.jogadorDaVez = true;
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
