/*
 * A move sent to the other player through the NetGames proxy as a Jogada. It carries the start and
 * end squares, the array of conquered theme positions and a winner flag. Jogador.recebeLance
 * applies the end square and the array.
 */
package stuff;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Lance implements Jogada{
    private int localInicio;
    private int localFim;
    private int[] posicaoRespondida;
    /**
     * Boxed Boolean, so the setter can store null and getEhVencedor then returns null.
     */
    private Boolean ehVencedor;
    
    public int[] getPosicaoRespondida() {
        return posicaoRespondida;
    }

    public void setPosicaoRespondida(int[] posicaoRespondida) {
        this.posicaoRespondida = posicaoRespondida;
    }
    
    public Lance(int localInicio, int localFim, int[] posicaoRespondida, boolean ehVencedor){
        this.localInicio = localInicio;
        this.localFim = localFim;
        // Stored by reference; later changes to the caller's array show in this move.
        this.posicaoRespondida = posicaoRespondida;
        this.ehVencedor = ehVencedor;
    }
    
    public Boolean getEhVencedor() {
        return ehVencedor;
    }

    public void setEhVencedor(Boolean ehVencedor) {
        this.ehVencedor = ehVencedor;
    }

    public int getLocalInicio() {
        return localInicio;
    }

    public void setLocalInicio(int localInicio) {
        this.localInicio = localInicio;
    }

    public int getLocalFim() {
        return localFim;
    }

    public void setLocalFim(int localFim) {
        this.localFim = localFim;
    }
}
