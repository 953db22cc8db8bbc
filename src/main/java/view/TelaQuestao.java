/*
 * Shows one multiple-choice question in a Swing window with four answer buttons and reports
 * whether the player picked the right one. The caller builds the window with a Tabuleiro_Q, then
 * calls exibeTelaQuestao with the statement, four answer texts and the correct option number. A
 * button click passes its fixed number to armazenaResposta, which compares it with the stored
 * correct number, writes "true" or "false" to filename.txt, keeps the result in acertouResposta,
 * closes the window and then calls tabuleiroQ.trataResposta.
 */
package view;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import stuff.Tabuleiro_Q;

public class TelaQuestao extends javax.swing.JFrame {
    
    /**
     * Last option number clicked, from 1 to 4.
     */
    private int respostaEscolhida;
    /**
     * Board that is notified through trataResposta after each answer.
     */
    private Tabuleiro_Q tabuleiroQ;
    /**
     * One-based number of the right answer, set by exibeTelaQuestao; it stays 0 before that call,
     * which matches no button.
     */
    private int respostaCorreta;
    /**
     * Null until an answer is chosen; after that, true for a right answer and false for a wrong
     * one.
     */
    private Boolean acertouResposta;

    public Boolean getAcertouResposta() {
        return acertouResposta;
    }

    public void setAcertouResposta(Boolean acertouResposta) {
        this.acertouResposta = acertouResposta;
    }
    
    
    
    public TelaQuestao(Tabuleiro_Q tabuleiroQ) {
        this.tabuleiroQ = tabuleiroQ;
        setResizable(false);
        initComponents();
    }

    private void initComponents() {

        painelQuestao = new javax.swing.JPanel();
        enunciado = new javax.swing.JLabel();
        botaoResposta1 = new javax.swing.JButton();
        botaoResposta2 = new javax.swing.JButton();
        botaoResposta3 = new javax.swing.JButton();
        botaoResposta4 = new javax.swing.JButton();

        // Closing through the title bar disposes the window without calling armazenaResposta, so
        // the result is not updated and the board is not notified.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Questao");
        setLocation(new java.awt.Point(300, 300));
        setMaximumSize(new java.awt.Dimension(1000, 800));
        // AbsoluteLayout pins every component at fixed pixel coordinates given as x, y, width,
        // height.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        painelQuestao.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        enunciado.setFont(new java.awt.Font("Tahoma", 0, 20)); // NOI18N
        enunciado.setText("jLabel1");
        painelQuestao.add(enunciado, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 700, 160));

        botaoResposta1.setText("jButton1");
        botaoResposta1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botaoResposta1ActionPerformed(evt);
            }
        });
        painelQuestao.add(botaoResposta1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 210, 320, 80));

        botaoResposta2.setText("jButton1");
        botaoResposta2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botaoResposta2ActionPerformed(evt);
            }
        });
        painelQuestao.add(botaoResposta2, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 210, 340, 80));

        botaoResposta3.setText("jButton1");
        botaoResposta3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botaoResposta3ActionPerformed(evt);
            }
        });
        painelQuestao.add(botaoResposta3, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 350, 320, 80));

        botaoResposta4.setText("jButton1");
        botaoResposta4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botaoResposta4ActionPerformed(evt);
            }
        });
        painelQuestao.add(botaoResposta4, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 350, 340, 80));

        // 740x530 covers every button: the rightmost edge is 370+340=710 and the lowest is
        // 350+80=430.
        getContentPane().add(painelQuestao, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 740, 530));

        // Sizes the frame to the preferred size of the absolutely laid out panel.
        pack();
    }
    
    /**
     * Each handler passes its button's fixed number, matching resposta[number-1] in
     * exibeTelaQuestao. If the file cannot be opened, the error is logged and nothing else
     * happens: no result is set, the window stays open and the board is not notified.
     */
    private void botaoResposta1ActionPerformed(java.awt.event.ActionEvent evt) {                                               
        try {
            armazenaResposta(1);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(TelaQuestao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                              

    private void botaoResposta2ActionPerformed(java.awt.event.ActionEvent evt) {                                               
        try {
            armazenaResposta(2);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(TelaQuestao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                              

    private void botaoResposta3ActionPerformed(java.awt.event.ActionEvent evt) {                                               
        try {
            armazenaResposta(3);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(TelaQuestao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }                                              

    private void botaoResposta4ActionPerformed(java.awt.event.ActionEvent evt) {                                               
        try {
            armazenaResposta(4);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(TelaQuestao.class.getName()).log(Level.SEVERE, null, ex);
        }

    }                                              
    
    
    public void armazenaResposta(int opcao) throws FileNotFoundException{
        respostaEscolhida = opcao;
        if(respostaCorreta == respostaEscolhida){
            // PrintWriter(String) creates or truncates the file, so it holds only the latest
            // result, and try-with-resources flushes and closes it.
            try (PrintWriter out = new PrintWriter("filename.txt")) {
                out.println("true");
            }
            acertouResposta = true;
            dispose();
        }else{
            try (PrintWriter out = new PrintWriter("filename.txt")) {
                out.println("false");
            }
            acertouResposta = false;
            dispose();
        }
        // Runs after acertouResposta is set, so the board can read the result. Example: with
        // respostaCorreta 3, clicking the third button writes "true", sets true, disposes, then
        // notifies.
        tabuleiroQ.trataResposta();

        
    }
    /**
     * resposta needs at least four elements, or an ArrayIndexOutOfBoundsException is thrown before
     * the window is shown; respostaCerta must be 1 to 4 to ever match a button.
     */
    public void exibeTelaQuestao(String enunciadoQuestao, String[] resposta, int respostaCerta){
        respostaCorreta = respostaCerta;
        enunciado.setText(enunciadoQuestao);
        
        botaoResposta1.setText(resposta[0]);
        botaoResposta2.setText(resposta[1]);
        botaoResposta3.setText(resposta[2]);
        botaoResposta4.setText(resposta[3]);
        this.setVisible(true);
    }
   
    private javax.swing.JButton botaoResposta1;
    private javax.swing.JButton botaoResposta2;
    private javax.swing.JButton botaoResposta3;
    private javax.swing.JButton botaoResposta4;
    private javax.swing.JLabel enunciado;
    private javax.swing.JPanel painelQuestao;

  

   
}
