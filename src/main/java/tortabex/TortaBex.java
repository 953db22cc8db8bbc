/*
 * Starts the program by creating the AtorJogador window and making it visible.
 */
package tortabex;

import view.AtorJogador;

public class TortaBex {

    public static void main(String[] args) {
        AtorJogador interfaceTabuleiro = new AtorJogador();
        interfaceTabuleiro.setVisible (true);
    }
}
