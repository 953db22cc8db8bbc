/*
 * Plain holder of one quiz question: theme, statement, four answer texts and the number of the
 * correct answer, all set by the constructor and read back unchanged.
 */
package stuff;

public class Questao {
    
    /**
     * No getter; code in package stuff, such as RegrasTest, reads this protected field directly.
     */
    protected Tema tema;
    protected String enunciado;
    protected String resposta1;
    protected String resposta2;
    protected String resposta3;
    protected String resposta4;
    protected int respostaCorreta;

    public Questao(Tema tema, String enunciado, String resposta1, String resposta2, String resposta3, String resposta4, int respostaCorreta) {
        this.tema = tema;
        this.enunciado = enunciado;
        this.resposta1 = resposta1;
        this.resposta2 = resposta2;
        this.resposta3 = resposta3;
        this.resposta4 = resposta4;
        this.respostaCorreta = respostaCorreta;
    }

    public String getEnunciado() {
        return enunciado;
    }

    public String getResposta1() {
        return resposta1;
    }

    public String getResposta2() {
        return resposta2;
    }

    public String getResposta3() {
        return resposta3;
    }

    public String getResposta4() {
        return resposta4;
    }

    public int getRespostaCorreta() {
        return respostaCorreta;
    }
}
