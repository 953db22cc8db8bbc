/*
 * Runs the question side of a turn. The constructor fills a BancoDeQuestao and creates the
 * TelaQuestao. geraTema maps a board square to a theme code. setTemaDaRodada must store that code
 * before sortearQuestao, because the bank reads it to draw the question shown in the window. The
 * answer result is read from TelaQuestao, and trataResposta hands control back to AtorJogador.
 */
package stuff;

import view.AtorJogador;
import view.TelaQuestao;

public class Tabuleiro_Q extends Tabuleiro{
    private AtorJogador atorJogador;
    private TelaQuestao telaQuestao;
    /**
     * Field initializers run before the constructor body, so the bank exists when
     * instanciaQuestoes is called; the bank only stores this reference.
     */
    private BancoDeQuestao bancoDeQuestao = new BancoDeQuestao(this);
    private String temaDaRodada;
    private Questao questaoDaVez;
    private Boolean acertouResposta;

    public Tabuleiro_Q(AtorJogador atorJogador) {
        this.atorJogador = atorJogador;
        bancoDeQuestao.instanciaQuestoes();
        // The window is created after the questions are loaded.
        telaQuestao = new TelaQuestao(this);
    }

    public String getTemaDaRodada() {
        return temaDaRodada;
    }
    
    public Boolean getAcertouResposta() {
        // Reads the result from TelaQuestao, not from the acertouResposta field written by
        // setAcertouResposta.
        return telaQuestao.getAcertouResposta();
    }

    public void setAcertouResposta(Boolean acertouResposta) {
        this.acertouResposta = acertouResposta;
    }
 
    public void setTemaDaRodada(String temaDaRodada) {
        this.temaDaRodada = temaDaRodada;
    }
    
    public String geraTema(int localNoTabuleiro){
        // Squares n and n+6 share a theme, for example 3 and 9 both give "VC"; square 1, the
        // start, gives "ERRO".
        if(localNoTabuleiro ==2 || localNoTabuleiro == 8)
            return "EL";
        else if(localNoTabuleiro == 3 || localNoTabuleiro == 9)
            return "VC";
        else if(localNoTabuleiro == 4 || localNoTabuleiro == 10)
            return "PL";
        else if(localNoTabuleiro == 5 || localNoTabuleiro == 11)
            return "AE";
        else if(localNoTabuleiro == 6 || localNoTabuleiro == 12)
            return "HI";
        else if(localNoTabuleiro == 7 || localNoTabuleiro == 13)
            return "CN";
        else
            return "ERRO";
    }
    
    public Questao localSortearQuestao(){
        return bancoDeQuestao.sortearQuestao(); 
    }
    
    //método para pegar a questao depois que joga o dado
    //passa a questao para exibir na tela 
    public void sortearQuestao() {
        Questao questaoJanela = localSortearQuestao();
        if(questaoJanela != null){
            // The four alternatives keep their order, so the correct-answer number sent with them
            // still points at the right one.
            String[] respostas = new String[4];
            respostas[0] = questaoJanela.getResposta1();
            respostas[1] = questaoJanela.getResposta2();
            respostas[2] = questaoJanela.getResposta3();
            respostas[3] = questaoJanela.getResposta4(); 
            telaQuestao.exibeTelaQuestao(questaoJanela.getEnunciado(), respostas, questaoJanela.getRespostaCorreta());    
        }    
    }
    
    public void trataResposta() {
        atorJogador.trataResposta();
    }
    
}
