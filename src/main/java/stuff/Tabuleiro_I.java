/*
 * Maps a theme code to its conquest position, 1 to 6, the value Jogador.conquistar expects.
 */
package stuff;

public class Tabuleiro_I extends Tabuleiro {
    protected int temas_conquistados;
    protected int numeroConquistas;
    protected String temas;
   
    /**
     * Kept between calls, so a code that matches no case returns the previous result, or 0 on an
     * instance's first call.
     */
    private int posicoesI;


    public int posicaoConquista(String tema){
        switch(tema){
            case "PL": posicoesI = 1;
            break;
            
            case "AE": posicoesI = 2;
            break;
            
            case "HI": posicoesI = 3;
            break;
            
            case "CN": posicoesI = 4;
            break;
            
            case "EL": posicoesI = 5;
            break;
            
            case "VC": posicoesI = 6;
            break;
                  
        }
            
        return posicoesI;
    }
}
