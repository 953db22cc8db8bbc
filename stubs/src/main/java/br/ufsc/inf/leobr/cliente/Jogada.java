// Stand-in for the NetGames framework (no registry serves it): a move that travels between the players' programs.
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

public interface Jogada extends Serializable {
}
