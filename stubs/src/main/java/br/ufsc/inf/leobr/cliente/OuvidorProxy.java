// Stand-in for the NetGames framework (no registry serves it): what the Proxy tells its listeners.
package br.ufsc.inf.leobr.cliente;

public interface OuvidorProxy {

    void iniciarNovaPartida(Integer posicao);

    void finalizarPartidaComErro(String message);

    void receberMensagem(String msg);

    void receberJogada(Jogada jogada);

    void tratarConexaoPerdida();

    void tratarPartidaNaoIniciada(String message);
}
