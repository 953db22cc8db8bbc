// Stand-in for the NetGames framework (no registry serves it): the client side, talking to
// servidor.ServidorNetGames over a socket. getInstance gives each caller a connection of its own.
package br.ufsc.inf.leobr.cliente;

import br.ufsc.inf.leobr.cliente.exception.ArquivoMultiplayerException;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Proxy {

    public static final int PORTA = 8900;

    private final List<OuvidorProxy> ouvintes = new ArrayList<>();
    private volatile Socket socket;
    private ObjectOutputStream saida;
    private List<String> nomeAdversarios = new ArrayList<>();
    private volatile boolean jogando;

    public static Proxy getInstance() {
        return new Proxy();
    }

    public void addOuvinte(OuvidorProxy ouvinte) {
        ouvintes.add(ouvinte);
    }

    public void conectar(String servidor, String nome) throws JahConectadoException, NaoPossivelConectarException, ArquivoMultiplayerException {
        if (socket != null)
            throw new JahConectadoException();
        String[] endereco = servidor.split(":");
        try {
            Socket novo = new Socket(endereco[0], endereco.length > 1 ? Integer.parseInt(endereco[1]) : PORTA);
            saida = new ObjectOutputStream(novo.getOutputStream());
            saida.flush();
            ObjectInputStream entrada = new ObjectInputStream(novo.getInputStream());
            socket = novo;
            envia(nome);
            Thread leitor = new Thread(() -> ouvir(novo, entrada));
            leitor.setDaemon(true);
            leitor.start();
        } catch (IOException | NumberFormatException e) {
            throw new NaoPossivelConectarException();
        }
    }

    public void desconectar() throws NaoConectadoException {
        Socket antigo = socket;
        if (antigo == null)
            throw new NaoConectadoException();
        socket = null;
        jogando = false;
        try {
            antigo.close();
        } catch (IOException e) {
        }
    }

    public void iniciarPartida(Integer numeroJogadores) throws NaoConectadoException {
        if (socket == null)
            throw new NaoConectadoException();
        envia(new Object[]{"iniciar", numeroJogadores});
    }

    public void enviaJogada(Jogada jogada) throws NaoJogandoException {
        if (!jogando)
            throw new NaoJogandoException();
        envia(new Object[]{"jogada", jogada});
    }

    public List<String> obterNomeAdversarios() {
        return nomeAdversarios;
    }

    private synchronized void envia(Object mensagem) {
        try {
            saida.writeObject(mensagem);
            saida.reset();
            saida.flush();
        } catch (IOException e) {
        }
    }

    @SuppressWarnings("unchecked")
    private void ouvir(Socket meuSocket, ObjectInputStream entrada) {
        try {
            while (true) {
                Object[] mensagem = (Object[]) entrada.readObject();
                for (OuvidorProxy ouvinte : ouvintes) {
                    switch ((String) mensagem[0]) {
                        case "iniciar":
                            nomeAdversarios = (List<String>) mensagem[2];
                            jogando = true;
                            ouvinte.iniciarNovaPartida((Integer) mensagem[1]);
                            break;
                        case "naoIniciada":
                            ouvinte.tratarPartidaNaoIniciada((String) mensagem[1]);
                            break;
                        case "jogada":
                            ouvinte.receberJogada((Jogada) mensagem[1]);
                            break;
                        case "finalizada":
                            jogando = false;
                            ouvinte.finalizarPartidaComErro((String) mensagem[1]);
                            break;
                    }
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            if (socket == meuSocket) {
                socket = null;
                jogando = false;
                for (OuvidorProxy ouvinte : ouvintes)
                    ouvinte.tratarConexaoPerdida();
            }
        }
    }
}
