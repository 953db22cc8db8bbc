/*
 * Groups the four alternative texts and the correct one as package-visible fields, with no
 * methods.
 */
package stuff;

public class Respostas {
        
    protected String alternativaA;
    protected String alternativaB;
    protected String alternativaC;
    protected String alternativaD;
    protected String alternativaCorreto;
    
}
