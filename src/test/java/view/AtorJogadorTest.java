/*
 * End-to-end tests of the game window: each test starts servidor.ServidorNetGames in a child JVM
 * on a fresh port, builds AtorJogador frames whose notificar only records messages, and drives
 * them by clicking their buttons. Most tests connect Ana and Bia, start a match, and answer the
 * shown question right or wrong on purpose, then check buttons, pawns, slices and messages on both
 * sides, waiting through espera for state that arrives on network threads.
 */
package view;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import javax.swing.JButton;
import javax.swing.JLabel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stuff.BancoDeQuestao;
import stuff.Questao;
import stuff.Tabuleiro_I;

public class AtorJogadorTest {

    /**
     * Static and incremented before use, so each test in a run gets its own port, 18901 first.
     */
    private static int porta = 18900;
    private Process servidor;
    private String endereco;
    private final List<AtorDeTeste> atores = new ArrayList<>();

    /**
     * Records messages instead of opening modal dialogs, which would block the test; the list may
     * take additions from other threads while the test reads it, and the constructor registers the
     * frame for disposal.
     */
    private class AtorDeTeste extends AtorJogador {
        private final List<String> mensagens = new CopyOnWriteArrayList<>();

        AtorDeTeste() {
            atores.add(this);
        }

        @Override
        public void notificar(String mensagem) {
            mensagens.add(mensagem);
        }
    }

    @Before
    public void iniciaServidor() throws Exception {
        endereco = "localhost:" + ++porta;
        servidor = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "servidor.ServidorNetGames", String.valueOf(porta)).redirectErrorStream(true).start();
        // Reads the server's first output line, blocking until it is listening, so no test
        // connects too early.
        new BufferedReader(new InputStreamReader(servidor.getInputStream())).readLine();
    }

    @After
    public void encerra() {
        servidor.destroy();
        for (AtorDeTeste ator : atores)
            ator.dispose();
    }

    private AtorDeTeste conectado(String nome) {
        AtorDeTeste ator = new AtorDeTeste();
        ator.conectar(endereco, nome);
        return ator;
    }

    /**
     * Searches only the content pane's direct children by label and fails with the label as
     * message, so renaming a button breaks these tests.
     */
    private static JButton botao(AtorJogador ator, String texto) {
        for (Component componente : ator.getContentPane().getComponents())
            if (componente instanceof JButton && ((JButton) componente).getText().equals(texto))
                return (JButton) componente;
        throw new AssertionError(texto);
    }

    private static void espera(BooleanSupplier condicao) throws InterruptedException {
        // Up to 100 polls 50 ms apart, about five seconds, then one last check that fails the test
        // on timeout.
        for (int i = 0; i < 100 && !condicao.getAsBoolean(); i++)
            Thread.sleep(50);
        assertTrue(condicao.getAsBoolean());
    }

    private AtorDeTeste[] partida() throws Exception {
        AtorDeTeste ana = conectado("Ana");
        AtorDeTeste bia = conectado("Bia");
        botao(ana, "Iniciar partida").doClick();
        // Ana asked, so she must get the dice; Bia's disabled start button shows her side has
        // started too.
        espera(() -> botao(ana, "Rolar dados").isEnabled() && !botao(bia, "Iniciar partida").isEnabled());
        return new AtorDeTeste[]{ana, bia};
    }

    private static TelaQuestao joga(AtorJogador ator, boolean acerta) throws Exception {
        espera(() -> botao(ator, "Rolar dados").isEnabled());
        botao(ator, "Rolar dados").doClick();
        for (Frame janela : Frame.getFrames())
            if (janela instanceof TelaQuestao && janela.isVisible()) {
                // The statement is read from the first label inside the first component of the
                // question frame's content pane, so this depends on that frame's layout.
                String enunciado = ((JLabel) ((Container) ((TelaQuestao) janela).getContentPane().getComponent(0)).getComponent(0)).getText();
                BancoDeQuestao banco = new BancoDeQuestao(ator.tabuleiroQ);
                banco.instanciaQuestoes();
                for (Questao questao : banco.sortearArrayQuestao())
                    if (questao.getEnunciado().equals(enunciado)) {
                        ((TelaQuestao) janela).armazenaResposta(acerta ? questao.getRespostaCorreta() : questao.getRespostaCorreta() % 4 + 1);
                        return (TelaQuestao) janela;
                    }
                fail("a questão não é do tema da rodada");
            }
        throw new AssertionError("nenhuma questão exibida");
    }

    @Test
    public void conectarDizSeConectouEConectarDeNovoFalha() {
        AtorDeTeste ana = conectado("Ana");
        // Connecting an already connected actor must report failure, so exactly these two messages
        // in order.
        ana.conectar(endereco, "Ana");
        assertEquals(List.of("Conectado ao servidor " + endereco, "Não foi possível conectar ao servidor " + endereco), ana.mensagens);
    }

    @Test
    public void iniciarPartidaSemConexaoOuSozinhoNaoInicia() throws Exception {
        AtorDeTeste ana = new AtorDeTeste();
        botao(ana, "Iniciar partida").doClick();
        // Read without waiting, so the not-connected error must be reported at once.
        assertEquals("Erro, Não conectado", ana.mensagens.get(0));
        ana.conectar(endereco, "Ana");
        botao(ana, "Iniciar partida").doClick();
        // Third message, after the error and the connection notice: the server's refusal, which
        // arrives later; with one player no Jogador is created.
        espera(() -> ana.mensagens.size() == 3);
        assertEquals("Não há jogadores suficientes conectados ao servidor", ana.mensagens.get(2));
        assertNull(ana.jogadorLocal);
    }

    @Test
    public void iniciarPartidaDaAVezAQuemPediu() throws Exception {
        AtorDeTeste[] jogadores = partida();
        assertTrue(botao(jogadores[0], "Rolar dados").isEnabled());
        assertFalse(botao(jogadores[1], "Rolar dados").isEnabled());
        assertEquals("Bia", jogadores[0].jogadorAdversario.getNome());
        assertEquals("Ana", jogadores[1].jogadorAdversario.getNome());
        for (AtorDeTeste ator : jogadores) {
            assertFalse(botao(ator, "Conectar").isEnabled());
            assertFalse(botao(ator, "Iniciar partida").isEnabled());
            assertEquals(1, ator.jogadorLocal.getLocal());
        }
    }

    @Test
    public void rolarDadosAndaEMostraQuestaoDoTemaDaCasa() throws Exception {
        AtorDeTeste ana = partida()[0];
        joga(ana, true);
        int local = ana.jogadorLocal.getLocal();
        // One roll of 1 to 6 from cell 1 lands on cell 2 to 7, and the round's theme must be that
        // cell's.
        assertTrue(local >= 2 && local <= 7);
        assertEquals(ana.tabuleiroQ.geraTema(local), ana.tabuleiroQ.getTemaDaRodada());
        assertFalse(botao(ana, "Rolar dados").isEnabled());
    }

    @Test
    public void respostaCertaConquistaFatiaEAJogadaChegaAoOutro() throws Exception {
        AtorDeTeste[] jogadores = partida();
        AtorDeTeste ana = jogadores[0], bia = jogadores[1];
        assertTrue(joga(ana, true).getAcertouResposta());
        assertEquals(1, ana.jogadorLocal.getPosicaoRespondida()[new Tabuleiro_I().posicaoConquista(ana.tabuleiroQ.getTemaDaRodada()) - 1]);
        espera(() -> botao(bia, "Rolar dados").isEnabled());
        // Bia's copy of Ana, rebuilt from the received move, must match Ana's location and slices.
        assertEquals(ana.jogadorLocal.getLocal(), bia.jogadorAdversario.getLocal());
        assertArrayEquals(ana.jogadorLocal.getPosicaoRespondida(), bia.jogadorAdversario.getPosicaoRespondida());

        assertFalse(joga(bia, false).getAcertouResposta());
        // A wrong first answer leaves all six slices at 0.
        assertArrayEquals(new int[6], bia.jogadorLocal.getPosicaoRespondida());
        espera(() -> botao(ana, "Rolar dados").isEnabled());
        assertEquals(bia.jogadorLocal.getLocal(), ana.jogadorAdversario.getLocal());
    }

    @Test
    public void quemCompletaATortaVenceEOutraPartidaPodeComecar() throws Exception {
        AtorDeTeste[] jogadores = partida();
        int vez = 0;
        // Both always answer right, turns alternate, and the loop stops once the player who just
        // played has won; vez then holds the winner, and 300 turns bound it.
        for (int turno = 0; turno < 300 && !jogadores[vez].jogadorLocal.isVencedor(); turno++) {
            vez = turno % 2;
            joga(jogadores[vez], true);
        }
        String aviso = jogadores[vez].jogadorLocal.getNome() + " venceu a partida!";
        AtorDeTeste outro = jogadores[1 - vez];
        // The loser learns of the win from the received move, so only its side needs waiting.
        espera(() -> outro.mensagens.contains(aviso));
        assertTrue(jogadores[vez].mensagens.contains(aviso));
        for (AtorDeTeste ator : jogadores) {
            assertFalse(botao(ator, "Rolar dados").isEnabled());
            assertTrue(botao(ator, "Iniciar partida").isEnabled());
        }
        botao(outro, "Iniciar partida").doClick();
        espera(() -> botao(outro, "Rolar dados").isEnabled());
        // iniciarNovaPartida builds new players, so the former winner's slices are empty again.
        assertArrayEquals(new int[6], outro.jogadorAdversario.getPosicaoRespondida());
    }

    @Test
    public void desconectarAvisaOOutroEServidorQueCaiEhConexaoPerdida() throws Exception {
        AtorDeTeste[] jogadores = partida();
        botao(jogadores[0], "Desconectar").doClick();
        assertTrue(botao(jogadores[0], "Iniciar partida").isEnabled());
        assertFalse(botao(jogadores[0], "Rolar dados").isEnabled());
        espera(() -> jogadores[1].mensagens.contains("Ana saiu da partida"));
        servidor.destroy();
        // Killing the server ends Bia's socket, which must be reported as a lost connection.
        espera(() -> jogadores[1].mensagens.contains("Conexão PERDIDA"));
    }
}
