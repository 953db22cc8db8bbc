// Stand-in for the NetGames framework (no registry serves it).
package br.ufsc.inf.leobr.cliente.exception;

public class JahConectadoException extends Exception {
}
