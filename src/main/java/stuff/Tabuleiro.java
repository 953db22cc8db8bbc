/*
 * Empty class that declares no fields, constructors or methods.
 */
package stuff;

public class Tabuleiro {
    
}
