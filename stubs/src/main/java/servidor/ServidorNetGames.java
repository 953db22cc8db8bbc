// Stand-in for the NetGames game server (no registry serves it): it keeps the connected players,
// starts a match among them and passes each move on to the other players of the match.
package servidor;

import br.ufsc.inf.leobr.cliente.Proxy;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class ServidorNetGames {

    private final List<Cliente> clientes = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int porta = args.length > 0 ? Integer.parseInt(args[0]) : Proxy.PORTA;
        ServerSocket serverSocket = new ServerSocket(porta);
        System.out.println("Servidor NetGames na porta " + porta);
        ServidorNetGames servidor = new ServidorNetGames();
        while (true) {
            Socket socket = serverSocket.accept();
            new Thread(() -> servidor.atender(socket)).start();
        }
    }

    private void atender(Socket socket) {
        Cliente cliente = new Cliente();
        try {
            cliente.saida = new ObjectOutputStream(socket.getOutputStream());
            cliente.saida.flush();
            ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
            cliente.nome = (String) entrada.readObject();
            synchronized (this) {
                clientes.add(cliente);
            }
            while (true) {
                Object[] mensagem = (Object[]) entrada.readObject();
                synchronized (this) {
                    if (mensagem[0].equals("iniciar"))
                        iniciarPartida(cliente, (Integer) mensagem[1]);
                    else if (cliente.partida != null)
                        for (Cliente outro : cliente.partida)
                            if (outro != cliente)
                                outro.envia("jogada", mensagem[1]);
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            synchronized (this) {
                clientes.remove(cliente);
                if (cliente.partida != null)
                    for (Cliente outro : cliente.partida)
                        if (outro != cliente && outro.partida == cliente.partida) {
                            outro.partida = null;
                            outro.envia("finalizada", cliente.nome + " saiu da partida");
                        }
            }
        }
    }

    private void iniciarPartida(Cliente cliente, int numeroJogadores) {
        if (clientes.size() < numeroJogadores) {
            cliente.envia("naoIniciada", "Não há jogadores suficientes conectados ao servidor");
            return;
        }
        List<Cliente> partida = new ArrayList<>();
        partida.add(cliente);
        for (Cliente outro : clientes)
            if (outro != cliente && partida.size() < numeroJogadores)
                partida.add(outro);
        for (int i = 0; i < partida.size(); i++) {
            ArrayList<String> adversarios = new ArrayList<>();
            for (Cliente outro : partida)
                if (outro != partida.get(i))
                    adversarios.add(outro.nome);
            partida.get(i).partida = partida;
            partida.get(i).envia("iniciar", i + 1, adversarios);
        }
    }

    private static class Cliente {
        private String nome;
        private ObjectOutputStream saida;
        private List<Cliente> partida;

        private void envia(Object... mensagem) {
            try {
                saida.writeObject(mensagem);
                saida.reset();
                saida.flush();
            } catch (IOException e) {
            }
        }
    }
}
