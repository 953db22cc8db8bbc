/*
 * Connects the game's player view to the NetGames server through the singleton Proxy. The
 * constructor registers this object as the proxy's listener. Outgoing calls (connect, disconnect,
 * start a match, send a move) go from the view through here to the proxy. Incoming proxy callbacks
 * go back to AtorJogador as notices, a new-match start or a received Lance. Two flags record
 * whether the client is connected and whether a match is running. The connect call must come
 * before starting a match; otherwise the proxy's NaoConectadoException becomes an error notice.
 */
package rede;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;
import br.ufsc.inf.leobr.cliente.exception.ArquivoMultiplayerException;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;

import stuff.Lance;

import view.AtorJogador;

public class AtorNetgames implements OuvidorProxy {

    private AtorJogador atorJogador;
    private Proxy proxy;
    private boolean emAndamento;
    private boolean conectado;
    private Lance jogada;

    
    public AtorNetgames(AtorJogador atorJogador) {
        this.atorJogador = atorJogador;
        proxy = Proxy.getInstance();
        // Each instance adds itself as a listener, so its callbacks can fire as soon as the
        // constructor returns.
        proxy.addOuvinte(this);
    }
    
    public boolean isConectado() {
        return conectado;
    }
    
    public boolean isEmAndamento() {
        return emAndamento;
    }
    
    public void setEmAndamento(boolean emAndamento) {
        this.emAndamento = emAndamento;
    }
    
    /**
     * Returns true only when proxy.conectar throws none of the three caught exceptions; on failure
     * the flags keep their old values and only a stack trace is printed.
     */
    public boolean conectar(String enderecoServidor, String nome) {
        try {
            proxy.conectar(enderecoServidor, nome);
            conectado = true;
            // A fresh connection never counts as a match in progress; that starts with
            // iniciarNovaPartida.
            emAndamento = false;
            return true;
        } catch (JahConectadoException ex) {
            ex.printStackTrace();
        } catch (NaoPossivelConectarException ex) {
            ex.printStackTrace();
        } catch (ArquivoMultiplayerException ex) {
            ex.printStackTrace();
        }
        return false;
    }
    
    public void desconectar() {
        try {
            proxy.desconectar();
            conectado = false;
            emAndamento = false;
            // The top buttons are re-enabled and dice rolling is disabled only after a successful
            // disconnect; on NaoConectadoException neither the flags nor the buttons change.
            atorJogador.habilitarBotoesTopo();
            atorJogador.habilitaRolarDados(false);
        } catch (NaoConectadoException ex) {
            ex.printStackTrace();
        }
    }
    
    public void iniciarPartida() {
        try {
            // Asks the server for a two-player match; the start arrives later through the
            // iniciarNovaPartida callback.
            proxy.iniciarPartida(2);
        } catch (NaoConectadoException e) {
            atorJogador.notificar("Erro, Não conectado");
        }
    }
    public void enviarJogada(Lance jogada) {
        try {
            proxy.enviaJogada(jogada);
        } catch (NaoJogandoException e) {
            e.printStackTrace();
        }
    }
    
    public String nomeJogadorRemoto(){
        // Uses the first name in the proxy's opponent list, since a match has only one other
        // player.
        return proxy.obterNomeAdversarios().get(0);
    }
    
    /**
     * The posicao argument is not read, so this returns the same name as nomeJogadorRemoto.
     */
    public String getNomeAdversario(int posicao) { 
        return proxy.obterNomeAdversarios().get(0);
    }
    
    
    @Override
    public void iniciarNovaPartida(Integer posicao) {
        atorJogador.iniciarNovaPartida(posicao);
    }

    @Override
    public void finalizarPartidaComErro(String message) {
        atorJogador.notificar(message);
    }

    @Override
    public void receberMensagem(String msg) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void receberJogada(Jogada jogada) {
        // The cast assumes every incoming Jogada is a Lance; any other type throws
        // ClassCastException here.
        atorJogador.trataJogadaRecebida((Lance)jogada);
    }

    @Override
    public void tratarConexaoPerdida() {
        atorJogador.notificar("Conexão PERDIDA");
    }

    @Override
    public void tratarPartidaNaoIniciada(String message) {
        atorJogador.notificar(message);
    }

    
}
