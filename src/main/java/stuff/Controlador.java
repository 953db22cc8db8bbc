/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package stuff;

public class Controlador {
    
}
