/*
 * Runs dialogue and step progress around npc1. Key opens a dialog when Enter is pressed while the
 * hero touches npc1, picks the TEXT row whose STEP/SECTOR pair matches D.Q and D.KV, and raises
 * D.Q. Key also raises D.Q at KILL steps once every member of monster2 is dead. p then draws the
 * open dialog from nad and a full-screen end card when end is 1. nad and timer.idd must both be 0
 * before a new dialog can open.
 */
package world;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

public class Q {

    //открытый диалог: 0 - нет, иначе номер в TEXT + 1
    public int nad = 0;
    //1 - финал
    public int end = 0;

    //задание D.Q, которое завершает разговор, и сектор, где он идёт
    static final int[] STEP   = {0, 2, 4, 5, 6, 7, 9, 10, 12, 14, 15, 18, 19, 21, 23};
    /**
     * SECTOR[i] pairs with STEP[i], so both arrays must keep the same length, and TEXT needs
     * STEP.length + 1 rows, the last being the fallback.
     */
    static final int[] SECTOR = {2, 1, 1, 3, 2, 7, 7, 6,  6,  1,  6,  6,  7,  7,  6};
    //задание D.Q, которое завершает уничтожение отряда monster2, и сектор
    static final int[] KILL   = {1, 3, 13, 16, 20};
    /**
     * KILL_SECTOR pairs with KILL index by index.
     */
    static final int[] KILL_SECTOR = {2, 1, 1, 5, 7};

    static final String[][] TEXT = {
        {"КОМАНДИР: ХОРОШО, ЧТО ТЫ ПРИБЫЛ.", "НА БАЗУ ИДУТ БАНДИТЫ.", "ОТБЕЙ ИХ АТАКУ!"},
        {"СТАЛКЕР: ТЫ С БАЗЫ? ВОВРЕМЯ.", "РЯДОМ ВРАЖЕСКИЙ ОТРЯД.", "УНИЧТОЖЬ ЕГО."},
        {"СТАЛКЕР: СПАСИБО, ВЫРУЧИЛ.", "ОТНЕСИ ЭТО ПИСЬМО", "В СЕКТОР 3."},
        {"СТАЛКЕР: ПИСЬМО? ДАВАЙ СЮДА.", "ВОЗВРАЩАЙСЯ НА БАЗУ,", "КОМАНДИР ЖДЁТ."},
        {"КОМАНДИР: У ОХРАНЫ БЕДА.", "ИДИ В СЕКТОР 7,", "ОНИ ВСЁ РАССКАЖУТ."},
        {"ОХРАНА: У НАС УКРАЛИ КЕЙС.", "ВОР ГДЕ-ТО ЗДЕСЬ.", "НАЙДИ ЕГО."},
        {"ОХРАНА: НАШ КЕЙС! СПАСИБО.", "СЛЕДОВАТЕЛЬ ЖДЁТ ТЕБЯ", "В СЕКТОРЕ 6."},
        {"СЛЕДОВАТЕЛЬ: НАШ РАЗВЕДЧИК ПРОПАЛ", "В СЕКТОРЕ 4.", "ДОБУДЬ ЕГО ИНФОРМАЦИЮ."},
        {"СЛЕДОВАТЕЛЬ: ТАК СТАЛКЕРЫ", "С НАЁМНИКАМИ...", "ОТОМСТИ ИМ В СЕКТОРЕ 1."},
        {"СТАЛКЕР: НЕ СТРЕЛЯЙ!", "НАС ЗАСТАВИЛИ НАЁМНИКИ.", "ИДИ К СЛЕДОВАТЕЛЮ."},
        {"СЛЕДОВАТЕЛЬ: НАЁМНИКИ В СЕКТОРЕ 5.", "РАЗБЕРИСЬ С НИМИ", "И ОБЫЩИ СЕКТОР."},
        {"СЛЕДОВАТЕЛЬ: ОПЫТЫ НА ЛЮДЯХ?", "ОХРАНА ЗНАЕТ БОЛЬШЕ.", "ИДИ К НИМ В СЕКТОР 7."},
        {"ОХРАНА: МОНСТРЫ ЛЕЗУТ К НАМ.", "УБЕЙ ИХ ВСЕХ.", " "},
        {"ОХРАНА: ГЛАВАРЬ УШЁЛ В СЕКТОР 8.", "ДЕРЖИ ЭКЗОСКЕЛЕТ, БЕЗ НЕГО", "НЕ ПРОЙТИ. ЗАБЕРИ ДОКУМЕНТЫ."},
        {"СЛЕДОВАТЕЛЬ: ТЕПЕРЬ ВСЁ ЯСНО.", "СПАСИБО ЗА СЛУЖБУ.", "НАЖМИ 2"},
        {"НЕТ ДЛЯ ТЕБЯ ЗАДАНИЙ.", " ", " "}
    };

    public void Key(Time timer, int key, Hero hero, Npc npc1, Mnpc monster2) {
        timer.sleep1(10);
        //enter - диалог с npc1: касание по координатам мира, как collides на экране
        if (key == KeyEvent.VK_ENTER & nad == 0 & timer.idd == 0
                & hero.rect(D.hx, D.hy, npc1.x, npc1.y, npc1.W(), npc1.H())) {
            timer.idd = 1;
            // Without a match the last TEXT row is shown; for example D.Q = 4 and D.KV = 1 match i
            // = 2, giving nad = 3 and D.Q = 5.
            nad = TEXT.length;
            for (int i = 0; i < STEP.length; i++) {
                if (D.Q == STEP[i] & D.KV == SECTOR[i]) {
                    nad = i + 1;
                    D.Q++;
                    //отдаём найденную вещь
                    if (D.Q == 10) {D.KE = 0;}
                    if (D.Q == 13) {D.NO = 0;}
                    if (D.Q == 19) {D.DOC = -1;}
                    if (D.Q == 22) {D.EK = 100;} //охрана даёт экзоскелет
                    if (D.Q == 24) {D.DOC2 = -1;}
                    // Stopping here keeps each Enter to at most one dialog and one advance of D.Q.
                    break;
                }
            }
        }
        //space - закрыть диалог
        if (key == KeyEvent.VK_SPACE) {
            // Space closes any dialog, whatever the other state.
            nad = 0;
        }
        //весь отряд monster2 уничтожен
        for (int i = 0; i < KILL.length; i++) {
            // This check runs on every Key call, not only after Enter.
            if (D.Q == KILL[i] & D.KV == KILL_SECTOR[i] & dead(monster2)) {
                D.Q++;
            }
        }
    }

    /**
     * Returns true when no member has zd above 0, which includes an empty group.
     */
    boolean dead(Mnpc group) {
        for (Npc npc : group.n) {
            if (npc.zd > 0) {
                return false;
            }
        }
        return true;
    }

    public void p(Graphics2D g, Font big, Font mid) {
        if (nad > 0) {
            g.setColor(new Color(90, 50, 50));
            g.fillRoundRect(150, 400, 500, 150, 20, 20);
            g.setColor(new Color(250, 250, 250));
            g.drawRoundRect(150, 400, 500, 150, 20, 20);
            g.setFont(mid);
            // nad starts at 1, so nad - 1 picks the TEXT row; its three lines are spaced 30 pixels
            // apart, starting at y = 435.
            for (int i = 0; i < TEXT[nad - 1].length; i++) {
                g.drawString(TEXT[nad - 1][i], 170, 435 + i * 30);
            }
        }
        // Drawn after the dialog, this 800 by 600 card covers it completely.
        if (end == 1) {
            g.setColor(new Color(90, 50, 50));
            g.fillRect(0, 0, 800, 600);
            g.setColor(new Color(250, 250, 250));
            g.setFont(big);
            g.drawString("МИССИЯ ЗАВЕРШЕНА", 200, 280);
            g.setFont(mid);
            g.drawString("PROJECT: WORLD 2016-2020", 260, 330);
        }
    }
}
