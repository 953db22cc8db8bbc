/*
 * Main Swing window of a two-player networked board game with quiz questions: it lays out a
 * 13-cell board, two six-slice pies and buttons that call an AtorNetgames to connect, disconnect
 * and start a match. iniciarNovaPartida creates both Jogador objects and gives the dice to the
 * player on turn. A roll moves the local pawn, sets the round's theme from the landing cell and
 * asks tabuleiroQ for a question; trataResposta then records any conquered slice and sends the
 * move as a Lance, which the other window applies in trataJogadaRecebida before taking the turn.
 */
package view;

import java.util.Random;

import rede.AtorNetgames;

import stuff.Jogador;
import stuff.Lance;
import stuff.Tabuleiro_I;
import stuff.Tabuleiro_Q;
import stuff.Tema;

public class AtorJogador extends javax.swing.JFrame {

    /**
     * Pawn colours by match position: position 1 takes index 0, position 2 index 1, and the
     * adversary the other one.
     */
    private static final String[] CORES = {"#CC0000", "#0033CC"};

    private AtorNetgames atorNetgames;
    protected Tabuleiro_Q tabuleiroQ;
    private Tabuleiro_I tabuleiroI = new Tabuleiro_I();
    protected Jogador jogadorLocal;
    protected Jogador jogadorAdversario;
    private String nomeJogador;
    private Lance lance;
    private Random random = new Random();

    public AtorJogador() {
        initComponents();
        atorNetgames = new AtorNetgames(this);
        // tabuleiroQ must exist before atualizaTela, which asks it for each cell's theme; both
        // players are still null, so only the cell texts are drawn.
        tabuleiroQ = new Tabuleiro_Q(this);
        atualizaTela();
    }

    private void initComponents() {

        botaoConectar = new javax.swing.JButton();
        botaoDesconectar = new javax.swing.JButton();
        botaoIniciarPartida = new javax.swing.JButton();
        casas = new javax.swing.JLabel[13];
        nomeLocal = new javax.swing.JLabel();
        fatiasLocal = new javax.swing.JLabel[6];
        nomeAdversario = new javax.swing.JLabel();
        fatiasAdversario = new javax.swing.JLabel[6];
        botaoRolarDados = new javax.swing.JButton();
        labelDado = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("TortaBex");
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        botaoConectar.setText("Conectar");
        botaoConectar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botaoConectarActionPerformed(evt);
            }
        });
        getContentPane().add(botaoConectar, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 140, 30));

        botaoDesconectar.setText("Desconectar");
        botaoDesconectar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botaoDesconectarActionPerformed(evt);
            }
        });
        getContentPane().add(botaoDesconectar, new org.netbeans.lib.awtextra.AbsoluteConstraints(170, 10, 140, 30));

        botaoIniciarPartida.setText("Iniciar partida");
        botaoIniciarPartida.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botaoIniciarPartidaActionPerformed(evt);
            }
        });
        getContentPane().add(botaoIniciarPartida, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 10, 140, 30));

        for (int i = 0; i < 13; i++) {
            casas[i] = new javax.swing.JLabel();
            casas[i].setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            casas[i].setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.DARK_GRAY));
            // Index 0 sits alone at the left; 1 to 6 run left to right on the top row and 7 to 12
            // right to left below, closing a loop. Example: i=6 gets x=585 at y=60, i=7 the same x
            // at y=130, and i=12 ends at x=110.
            int x = i == 0 ? 20 : i < 7 ? 110 + (i - 1) * 95 : 110 + (12 - i) * 95;
            getContentPane().add(casas[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(x, i < 7 ? 60 : 130, 90, 60));
        }

        nomeLocal.setText("Jogador");
        getContentPane().add(nomeLocal, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 210, 300, 20));
        nomeAdversario.setText("Adversário");
        getContentPane().add(nomeAdversario, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 290, 300, 20));
        for (int i = 0; i < 6; i++) {
            fatiasLocal[i] = new javax.swing.JLabel();
            fatiasLocal[i].setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            // Titles 1 to 6 match the slice numbers from posicaoConquista used in atualizaTorta.
            fatiasLocal[i].setBorder(javax.swing.BorderFactory.createTitledBorder(String.valueOf(i + 1)));
            getContentPane().add(fatiasLocal[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(20 + i * 75, 232, 70, 45));
            fatiasAdversario[i] = new javax.swing.JLabel();
            fatiasAdversario[i].setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            fatiasAdversario[i].setBorder(javax.swing.BorderFactory.createTitledBorder(String.valueOf(i + 1)));
            getContentPane().add(fatiasAdversario[i], new org.netbeans.lib.awtextra.AbsoluteConstraints(20 + i * 75, 312, 70, 45));
        }

        botaoRolarDados.setText("Rolar dados");
        botaoRolarDados.setEnabled(false);
        botaoRolarDados.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botaoRolarDadosActionPerformed(evt);
            }
        });
        getContentPane().add(botaoRolarDados, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 380, 140, 35));

        labelDado.setText("Dado:");
        getContentPane().add(labelDado, new org.netbeans.lib.awtextra.AbsoluteConstraints(180, 380, 120, 35));

        pack();
    }

    private void botaoConectarActionPerformed(java.awt.event.ActionEvent evt) {
        String servidor = javax.swing.JOptionPane.showInputDialog(this, "Servidor:", "localhost");
        String nome = javax.swing.JOptionPane.showInputDialog(this, "Nome do jogador:");
        // Cancelling either dialog gives null and skips the connection.
        if (servidor != null && nome != null)
            conectar(servidor, nome);
    }

    private void botaoDesconectarActionPerformed(java.awt.event.ActionEvent evt) {
        atorNetgames.desconectar();
    }

    private void botaoIniciarPartidaActionPerformed(java.awt.event.ActionEvent evt) {
        atorNetgames.iniciarPartida();
    }

    private void botaoRolarDadosActionPerformed(java.awt.event.ActionEvent evt) {
        int dado = random.nextInt(6) + 1;
        labelDado.setText("Dado: " + dado);
        // Arguments are evaluated left to right, so getLocal reads the old cell before andar moves
        // the pawn and returns the new one; slices and the winner flag are set later in
        // trataResposta.
        lance = new Lance(jogadorLocal.getLocal(), jogadorLocal.andar(dado), null, false);
        atualizaTela();
        // Turned off at once, so the player cannot roll again before answering.
        habilitaRolarDados(false);
        // The theme must be set from the landing cell before sortearQuestao runs.
        tabuleiroQ.setTemaDaRodada(tabuleiroQ.geraTema(lance.getLocalFim()));
        tabuleiroQ.sortearQuestao();
    }

    public void conectar(String servidor, String nome) {
        if (atorNetgames.conectar(servidor, nome)) {
            // Stored only on success; iniciarNovaPartida uses it as the local player's name.
            nomeJogador = nome;
            notificar("Conectado ao servidor " + servidor);
        } else
            notificar("Não foi possível conectar ao servidor " + servidor);
    }

    /**
     * posicao must be 1 or 2: the adversary gets 3 - posicao, and posicao 2 gives local #0033CC
     * and adversary #CC0000; other values index outside CORES.
     */
    public void iniciarNovaPartida(Integer posicao) {
        atorNetgames.setEmAndamento(true);
        jogadorLocal = new Jogador(nomeJogador, posicao, CORES[posicao - 1]);
        jogadorAdversario = new Jogador(atorNetgames.getNomeAdversario(posicao), 3 - posicao, CORES[2 - posicao]);
        atualizaTela();
        // Desconectar stays enabled during the match.
        botaoConectar.setEnabled(false);
        botaoIniciarPartida.setEnabled(false);
        habilitaRolarDados(jogadorLocal.isJogadorDaVez());
    }

    /**
     * Needs the lance created by this turn's roll.
     */
    public void trataResposta() {
        if (tabuleiroQ.getAcertouResposta())
            jogadorLocal.conquistar(tabuleiroI.posicaoConquista(tabuleiroQ.getTemaDaRodada()));
        // The whole slice array and the winner flag go in the Lance, so the other side can copy
        // this player's state.
        lance.setPosicaoRespondida(jogadorLocal.getPosicaoRespondida());
        lance.setEhVencedor(jogadorLocal.isVencedor());
        atualizaTela();
        // Sent before finalizarPartida, so the other window also gets the winning move and ends
        // its own match; the dice are not re-enabled here, as the turn passes on receipt.
        atorNetgames.enviarJogada(lance);
        if (lance.getEhVencedor())
            finalizarPartida(jogadorLocal);
    }

    /**
     * The parameter shadows the lance field, leaving the local turn's move untouched.
     */
    public void trataJogadaRecebida(Lance lance) {
        jogadorAdversario.recebeLance(lance);
        atualizaTela();
        if (lance.getEhVencedor())
            finalizarPartida(jogadorAdversario);
        else
            habilitaRolarDados(true);
    }

    /**
     * Runs on both sides, for the winner from trataResposta and for the loser from
     * trataJogadaRecebida; re-enabling the top buttons lets a new match start.
     */
    private void finalizarPartida(Jogador vencedor) {
        atorNetgames.setEmAndamento(false);
        habilitaRolarDados(false);
        habilitarBotoesTopo();
        notificar(vencedor.getNome() + " venceu a partida!");
    }

    private void atualizaTela() {
        // Cell i is shown in casas[i - 1]; cell 1 reads Início, the others their theme. HTML lets
        // the label break the line and draw one coloured dot per pawn, two when both share a cell;
        // players still null before a match are skipped.
        for (int i = 1; i <= 13; i++) {
            String texto = i + " - " + (i == 1 ? "Início" : tabuleiroQ.geraTema(i)) + "<br>";
            for (Jogador jogador : new Jogador[]{jogadorLocal, jogadorAdversario})
                if (jogador != null && jogador.getLocal() == i)
                    texto += "<font color='" + jogador.getCorDoPeao() + "'>&#9679;</font>";
            casas[i - 1].setText("<html><center>" + texto + "</center></html>");
        }
        atualizaTorta(jogadorLocal, nomeLocal, fatiasLocal);
        atualizaTorta(jogadorAdversario, nomeAdversario, fatiasAdversario);
    }

    private void atualizaTorta(Jogador jogador, javax.swing.JLabel nome, javax.swing.JLabel[] fatias) {
        if (jogador == null)
            return;
        nome.setText(jogador.getNome());
        nome.setForeground(java.awt.Color.decode(jogador.getCorDoPeao()));
        for (Tema tema : Tema.values()) {
            int posicao = tabuleiroI.posicaoConquista(tema.name());
            // Each theme maps to a slice 1 to 6; box number minus one shows the theme's name when
            // that entry of getPosicaoRespondida is 1 and is cleared otherwise, e.g. a theme on
            // slice 3 fills fatias[2] once index 2 holds 1.
            fatias[posicao - 1].setText(jogador.getPosicaoRespondida()[posicao - 1] == 1 ? tema.name() : "");
        }
    }

    public void habilitarBotoesTopo() {
        botaoConectar.setEnabled(true);
        botaoDesconectar.setEnabled(true);
        botaoIniciarPartida.setEnabled(true);
    }

    public void habilitaRolarDados(boolean habilita) {
        botaoRolarDados.setEnabled(habilita);
    }

    public void notificar(String mensagem) {
        javax.swing.JOptionPane.showMessageDialog(this, mensagem);
    }

    private javax.swing.JButton botaoConectar;
    private javax.swing.JButton botaoDesconectar;
    private javax.swing.JButton botaoIniciarPartida;
    private javax.swing.JButton botaoRolarDados;
    private javax.swing.JLabel[] casas;
    private javax.swing.JLabel[] fatiasAdversario;
    private javax.swing.JLabel[] fatiasLocal;
    private javax.swing.JLabel labelDado;
    private javax.swing.JLabel nomeAdversario;
    private javax.swing.JLabel nomeLocal;
}
