/*
 * Rule tests without network or window: drawn questions match the round's theme, themes repeat
 * over cells 2–7 and 8–13 with one distinct slice each, the pawn loops over cells 2–13, and only
 * six distinct slices win.
 */
package stuff;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RegrasTest {

    @Test
    public void asQuestoesSorteadasSaoDoTemaDaRodada() {
        Tabuleiro_Q tabuleiroQ = new Tabuleiro_Q(null);
        BancoDeQuestao banco = new BancoDeQuestao(tabuleiroQ);
        banco.instanciaQuestoes();
        for (Tema tema : Tema.values()) {
            tabuleiroQ.setTemaDaRodada(tema.name());
            for (Questao questao : banco.sortearArrayQuestao())
                assertEquals(tema, questao.tema);
            assertEquals(tema, tabuleiroQ.localSortearQuestao().tema);
        }
    }

    @Test
    public void cadaTemaTemDuasCasasEUmaFatiaDaTorta() {
        Tabuleiro_Q tabuleiroQ = new Tabuleiro_Q(null);
        Tabuleiro_I tabuleiroI = new Tabuleiro_I();
        Set<Integer> fatias = new HashSet<>();
        for (int casa = 2; casa <= 7; casa++) {
            // Cells c and c + 6 share a theme, e.g. 3 and 9; the set must end with exactly the six
            // slice numbers.
            assertEquals(tabuleiroQ.geraTema(casa), tabuleiroQ.geraTema(casa + 6));
            fatias.add(tabuleiroI.posicaoConquista(tabuleiroQ.geraTema(casa)));
        }
        assertEquals(Set.of(1, 2, 3, 4, 5, 6), fatias);
    }

    @Test
    public void oPeaoDaVoltaNasCasas2a13() {
        Jogador jogador = new Jogador("Ana", 1, "#CC0000");
        // From 1: 6 steps reach 7, 6 more reach 13, then 1 step goes to 2, never back to 1; 8 + 6
        // also wraps to 2.
        assertEquals(7, jogador.andar(6));
        assertEquals(13, jogador.andar(6));
        assertEquals(2, jogador.andar(1));
        assertEquals(8, jogador.andar(6));
        assertEquals(2, jogador.andar(6));
    }

    @Test
    public void soVenceComAsSeisFatias() {
        Jogador jogador = new Jogador("Ana", 1, "#CC0000");
        for (int posicao = 1; posicao <= 5; posicao++)
            jogador.conquistar(posicao);
        // A repeated slice 5 must not count as the sixth.
        jogador.conquistar(5);
        assertFalse(jogador.isVencedor());
        jogador.conquistar(6);
        assertTrue(jogador.isVencedor());
    }
}
