package view;

final class TelaQuestaoRunnable implements Runnable {
    TelaQuestaoRunnable() {}
    public void run() {
        new TelaQuestao(null).setVisible(true);
    }
}
