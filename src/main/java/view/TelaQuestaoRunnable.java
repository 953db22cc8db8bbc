/*
 * Opens a question window with no board and placeholder texts.
 */
package view;

final class TelaQuestaoRunnable implements Runnable {
    public void run() {
        new TelaQuestao(null).setVisible(true);
    }
}
