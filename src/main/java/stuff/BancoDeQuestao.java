/*
 * Stores the quiz questions and draws one at random for the theme of the current round.
 * instanciaQuestoes fills a map from each Tema to an array of four questions. It must run before
 * any draw; Tabuleiro_Q's constructor calls it. sortearQuestao reads temaDaRodada from the shared
 * Tabuleiro_Q. sortearArrayQuestao turns that code into the matching array, and randomQuestao
 * picks the index.
 */
package stuff;

import java.util.HashMap;
import java.util.Random;

public class BancoDeQuestao {
    
    /**
     * Each theme maps to an array of exactly four questions; randomQuestao's bound relies on that
     * length.
     */
    protected HashMap<Tema, Questao[]> questao;
    /**
     * The board that owns this bank; it is only read, for the current theme code.
     */
    private Tabuleiro_Q tabuleiroQ; 
    private Random random;
    

    public BancoDeQuestao(Tabuleiro_Q tabuleiroQ) {
        this.tabuleiroQ = tabuleiroQ;
        questao = new HashMap<>();
        random = new Random();
    }
    
    
    /**
     * Example: with theme "CN" and a draw of 2 this returns CN[2], the ano-luz question. A code
     * that matches no case leaves arrayQuestao null, and the indexing then throws
     * NullPointerException.
     */
    public Questao sortearQuestao(){
       Questao[] arrayQuestao = sortearArrayQuestao();
       
       int numero = randomQuestao();
      
       return arrayQuestao[numero];
       
    }
    
    public Questao[] sortearArrayQuestao(){
        
        // The six cases match the codes Tabuleiro_Q.geraTema returns; its "ERRO" matches none and
        // the method returns null.
        String temaTabuleiro = tabuleiroQ.getTemaDaRodada();
        
        Questao[] temaSorteado = null;
       
        // A switch on a String compares with equals; if temaTabuleiro is null the switch throws
        // NullPointerException.
        switch(temaTabuleiro){
            case "HI": temaSorteado = questao.get(Tema.HI);
            break;
            
            case "PL": temaSorteado = questao.get(Tema.PL);
            break;
            
            case "AE": temaSorteado = questao.get(Tema.AE);
            break;
            
            case "EL": temaSorteado = questao.get(Tema.EL);
            break;
            
            case "VC": temaSorteado = questao.get(Tema.VC);
            break;
            
            case "CN": temaSorteado = questao.get(Tema.CN);
            break;
            
        }
        
        return temaSorteado;
        
    }
    
    
    
    public int randomQuestao(){
        // nextInt(4) gives 0 to 3, one index per slot of a four-question array; a question in a
        // fifth slot would never be drawn.
        return random.nextInt(4);
    }
    
    
    /**
     * Each call builds six new arrays and replaces the six map entries. The last constructor
     * argument is the number, from 1 to 4, of the correct alternative. For example, 3 on the
     * ano-luz question picks "Distancia".
     */
    public void instanciaQuestoes(){
        
        
        
       // Every slot must be filled, because sortearQuestao can return any of the four entries and
       // an empty one would come back as null.
       Questao[] HI = new Questao[4];
       Questao[] CN = new Questao[4];
       Questao[] AE = new Questao[4];
       Questao[] PL = new Questao[4];
       Questao[] VC = new Questao[4];
       Questao[] EL = new Questao[4];
      
    // -----------------------------------History---------------------------------\\
    
      Questao q_HI = new Questao(Tema.HI, "Que ano o Brasil foi descoberto?", "1500", "1000", "Nenhum", "2000", 1);
      HI[0] = q_HI;
     
      
      Questao q_HI1 = new Questao(Tema.HI, "Na Idade Antiga existia uma escrita feita pelos egipcios. Qual e o nome desta escrita?", "Cuneiforme", "Hieroglifo", "Acadiano", "Arabe", 2);
      HI[1] = q_HI1;
      
      Questao q_HI2 = new Questao(Tema.HI, "Quem foi o maior professor de fisica do mundo?", "Albert Einsten", "Isaac Newton", "Aristotales", "Galileu Galilei", 1);
      HI[2] = q_HI2;
      
                     
      Questao q_HI3 = new Questao(Tema.HI, "No Egito, o farao Aquenaton foi coroado farao em que ano?", "1364 - 1345 a.c.", "1322 - 1292 a.c.", "1376 - 1345 a.c.", "1352 - 1336 a.c.", 4);
      HI[3] = q_HI3;
      
     
    //--------------------------------Ciencia----------------------------------\\
    
      Questao q_CN = new Questao(Tema.CN, "Que tipos de ondas sao usadas para fazer e receber ligacoes de aparelhos celulares", "Ondas de radio", "Ondas luminosas", "Ondas Sonoras", "Ondas Gravitacionais", 1);
      CN[0] = q_CN;
     
      
      Questao q_CN1 = new Questao(Tema.CN, "Qual é o principal fator na formacao das mares dos oceanos?", "Movimentacao de rotacao da Terra em seu proprio eixo", "Atracao gravitacional da Lua", "Atracao gravitacional do Sol", "Nenhum das alternativas", 2);
      CN[1] = q_CN1;
      
      Questao q_CN2 = new Questao(Tema.CN, "O que um ano-luz mede? ", "Brilho", "Tempo", "Distancia", "Peso", 3);
      CN[2] = q_CN2;
      
      Questao q_CN3 = new Questao(Tema.CN, "O volume de um som e determinado por qual propriedade de uma onda sonora?", "Frequencia", "Comprimento de onda", "Velocidade", "Amplitude", 4);
      CN[3] = q_CN3;
       
    //---------------------------------ArteEstetica----------------------------------\\
    
      Questao q_AE = new Questao(Tema.AE, "Quem pintou o famoso quadro Monalisa ?", "Leonardo Da Vinci", "Picasso", "Michelangelo", "Monet", 1);
      AE[0] = q_AE;
      
      Questao q_AE1 = new Questao(Tema.AE, "Quais sao as duas principais obras de Leonardo da Vinci?", "Monalisa e A Ultima Ceia", "Homem Vitruviano e Criacao de Adao", "Criacao de Adao e Mona Lisa", "Homem Vitruviano e Mona Lisa", 1);
      AE[1] = q_AE1;
      
      Questao q_AE2 = new Questao(Tema.AE, "Qual foi o periodo em que surgiu os primeiros artistas?", "Idade Contemporanea", "Idade Antiga", "Idade Moderna", "Pre-Historia", 4);
      AE[2] = q_AE2;
      
      Questao q_AE3 = new Questao(Tema.AE, "Quais sao os estilos de coluna grega ?", "Dorica, Jonica e Corintio", "Friso e Frontao", "Prismatica e coclida", "Corolitica, canelada e fasciculada", 1);
      AE[3] = q_AE3;
      
    //----------------------------------Paises Localizacao----------------------------------\\
    
      Questao q_PL     = new Questao(Tema.PL, "Qual a capital da Russia?", "Moscou", "Caza", "Samara", "Sao Petersburgo", 1);
      PL[0] = q_PL;
     
      
      Questao q_PL1 = new Questao(Tema.PL, "Onde esta localizado o incrivel Taj Mahal?", "Agra, India", "Gansu, China", "Esmira, Turquia", "Nehuma das alternativas", 1);
      PL[1] = q_PL1;
      
      Questao q_PL2 = new Questao(Tema.PL, "As Cataratas do Iguacu fazem fronteira com qual outro pais vizinho?", "Argentina", "Paraguai", "Colombia", "Uruguai", 1);
      PL[2] = q_PL2;
      
                     
      Questao q_PL3 = new Questao(Tema.PL, "Qual e o deserto mais seco e arido do mundo?", "Deserto do Atacama, Chile", "Deserto Pintado, Estado Unidos", "Deserto do Saara, Norte de Africa", "Deserto de Tabernas, Espanha", 1);
      PL[3] = q_PL3;
      
    //----------------------------------Variadas----------------------------------\\
    
      Questao q_VC     = new Questao(Tema.VC, "Qual dos animais e mais rapido?", "Elefante", "Porco", "Girafa", "Cobra", 3);
      VC[0] = q_VC;
     
      
      Questao q_VC1 = new Questao(Tema.VC, "Somente em dois lugares do Mundo, a Homem vive mais que as Mulheres. Que lugares sao esses?", "Na regaio central da Africa e no Chile", "No sul da Asia e no Ira", "Na India e no Paquistao", "No egito e na Alemanha", 2);
      VC[1] = q_VC1;
      
      Questao q_VC2 = new Questao(Tema.VC, "Qual o animal mais pesado do mundo?", "Orca", "Elefante", "Baleia Azul", "Baleia Branca", 3);
      VC[2] = q_VC2;
      
                     
      Questao q_VC3 = new Questao(Tema.VC, "Qual a temperatura necessaria  para a gasolina congelar?", "100 graus nagtivos", "117,5 graus negativos", "325 graus negativos", "Nunca congela", 4);
      VC[3] = q_VC3;
      
    //----------------------------------Esportes e Lazer----------------------------------\\  
      
      Questao q_EL     = new Questao(Tema.EL, "Que pais eliminou a Argentina da copa de 2018?", "Brasil", "Franca", "Italia", "Alemanha", 2);
      EL[0] = q_EL;
     
      
      Questao q_EL1 = new Questao(Tema.EL, "Futebol: Qual selecao foi a campea mundial de 2006?", "Alemanha", "Franca", "Italia", "Brasil", 3);
      EL[1] = q_EL1;
      
      Questao q_EL2 = new Questao(Tema.EL, "Futebol: Quais os maiores campeoes do Campeonato Brasileiro?", "Corintians e Flamengo", "Sao Paulo e Palmeiras", "Fluminense e Vasco", "Santos e Palmeiras", 4);
      EL[2] = q_EL2;
      
                     
      Questao q_EL3 = new Questao(Tema.EL, "Tênis: Qual o maior vencedor de Grand Slam em simples da historia?", "Bjorn Borg", "Roger Federer", "Rafael Nadal", "Pete Sampras", 2);
      EL[3] = q_EL3;

      //------------------------------------------------------------------------------------\\
        
      questao.put(Tema.EL, EL);
      questao.put(Tema.AE, AE);   
      questao.put(Tema.CN, CN);
      questao.put(Tema.HI, HI);
      questao.put(Tema.VC, VC);
      questao.put(Tema.PL, PL);      
    
      
  }
}
