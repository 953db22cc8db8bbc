/*
 * Lists the six theme codes; each constant's id equals its name.
 */
package stuff;

public enum Tema {
    
    EL("EL"),
    VC("VC"),
    PL("PL"),
    AE("AE"),
    HI("HI"),
    CN("CN");
    
    protected String id;
    
    private Tema(String id){
        this.id = id;
    }

    
}
