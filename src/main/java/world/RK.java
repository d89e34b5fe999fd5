/*
 * Draws three full-screen Graphics2D panels and handles their keys: an inventory view (Rjukzak
 * with UPR), a looting view (Obysk with UPO) and a trade view (Torg with UPT). Each draw method
 * reads counters through D and places D's objects either at panel coordinates or at negative
 * coordinates away from the panel. It then paints them, moves D.k to x, y and paints D.k last. Key
 * handlers move x, y by sk and, on V, change D's counters for whichever object D.k collides with.
 * The vid flag and the pickup flags o1 to o8 are shared by all three panels, and O1 clears the
 * flags.
 */
package world;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

/**
 * One instance holds the pointer position, the displayed texts and the pickup flags, so the same
 * object must receive both the draw calls and the key calls for the panels to agree.
 */
public class RK {
    
    /**
     * Label of the object D.k currently collides with. Rjukzak empties it each call and then
     * refills it from the collision checks; it is shown at 180,40.
     */
    String n = "";
    /**
     * Two lines of goal text chosen from D.Q in Rjukzak. They start as a single space so
     * drawString has something to draw before the first match.
     */
    String tx1 = " ";
    String tx2 = " ";
    /**
     * UPR and UPT call te.pause(10) and only carry out their gated V actions when te.s then reads
     * 0.
     */
    Time te;
    /**
     * Pointer position copied into D.k at the end of every draw call. It starts at 100,100 and is
     * changed only by the three key handlers.
     */
    int x = 100, y = 100;
    int vid = 0;
    int rx, ry;
    /**
     * Pixels moved per key press. The same amount is also undone when the pointer reaches an edge.
     */
    int sk = 7;
    /**
     * Counter of the weapon or armor under D.k, shown as СОСТОЯНИЕ. It is not reset when nothing
     * collides and consumables never set it, so it keeps the last weapon or armor value.
     */
    int sos = 0;
    /**
     * One flag per loot slot, in the order ap1, spr1, ta1, pa1, la1, ka11, ka21, ka31. UPO sets a
     * flag to 1 when its slot is taken, which makes Obysk and Torg move that slot away. O1 sets
     * them all back to 0.
     */
    int o1, o2, o3, o4, o5, o6, o7, o8;
    /**
     * Public and never assigned in this class. Obysk reads it to decide which story items to offer
     * and which category name to show.
     */
    public int spec = 0;
    
    //Категория обыскиваемого
    String na = "";
    
    //Текст цены
	String ne = "";
    
    //Объявляем переменные для текста книг
    String t = "";
    /**
     * t is the title and t1 to t5 are five lines of body text, all chosen by op in Rjukzak and
     * drawn in the lower right box.
     */
    String t1 = "";
    String t2 = "";
    String t3 = "";
    String t4 = "";
    String t5 = "";
    
    /**
     * Selects one of the text blocks in Rjukzak. Value 2 gives the case title with blank lines,
     * while 0 or any value above 8 matches no block, so t to t5 keep whatever they last held.
     */
    int op = 0;
    /**
     * Bold 13-point Arial, set once per Rjukzak call before any text is drawn.
     */
    Font f = new Font("Arial", Font.BOLD, 13);
    
    /**
     * Only te needs creating, so x and y start at their declared 100,100 and all texts start empty
     * or as a space.
     */
    public RK() {
        te = new Time();
    }
    
    //---================Рюкзак================---
    
    public void Rjukzak(Graphics2D g) {
        //---Рама рюкзака
        g.setColor(new Color(90, 50, 50));
        // The fill covers the whole 800 by 600 area, so everything after it, including the item
        // objects, is drawn on a plain background.
        g.fillRect(0, 0, 800, 600);
        //---Эмулируем ячейки
        g.setFont(f);
        // The two small rounded boxes at 10,20 and 90,20 frame the spots where equipped armor
        // (28,30) and the equipped weapon (95,30) are moved further down.
        g.setColor(new Color(250, 250, 250));
        g.drawRoundRect(10, 20, 70, 70, 20, 20);
        g.drawRoundRect(90, 20, 80, 50, 20, 20);
        g.drawRoundRect(175, 20, 140, 50, 20, 20);
        g.drawRoundRect(10, 190, 300, 300, 20, 20);
        //---Игровые строки
        g.drawString("ЗДОРОВЬЕ: " + D.ZD, 10, 110);
        // These values are drawn before the clamps further down run. A value such as 120 can
        // therefore show for one call before it is cut to 100.
        g.drawString("ЗАРАЖЕНИЕ: " + D.ZA, 10, 130);
        g.drawString("НАВЫК: " + D.NV, 10, 150);
        g.drawString("ДЕНЬГИ: " + D.RU + " РУБЛЕЙ", 10, 170);
        // n, sos, tx1, tx2 and t to t5 are all drawn here before this method recomputes them
        // below, so every label shows what the previous call worked out.
        g.drawString(n, 180, 40);
        g.drawString("СОСТОЯНИЕ: " + sos, 180, 60);
        // The info panel is drawn only while no looting or trade panel has set vid to 1; those
        // panels use the same right-hand area.
        if(vid == 0) {
            g.drawRoundRect(400, 10, 380, 300, 20, 20);
            g.drawRoundRect(340, 320, 440, 180, 20, 20);
            g.drawString("ИНФОРМАЦИЯ: ", 540, 50);
            g.drawString("СЕКТОР: " + D.KV, 510, 110);
            g.drawString("УБИЛ ЛЮДЕЙ: " + D.UL, 510, 140);
            g.drawString("УБИЛ МОНСТРОВ: " + D.UM, 510, 170);
            g.drawString("ЗАДАНИЕ: " + D.Q, 510, 200); //номер квеста
            g.drawString("ЦЕЛЬ: ", 510, 230);
            // Goal lines drawn before the D.Q chain below updates them, so a new D.Q value appears
            // one call later.
            g.drawString(tx1, 510, 250);
            g.drawString(tx2, 510, 270);
            g.drawString(t, 520, 340);
            g.drawString(t1, 360, 370);
            g.drawString(t2, 360, 400);
            g.drawString(t3, 360, 430);
            g.drawString(t4, 360, 460);
            g.drawString(t5, 360, 490);
        }
        
        // Each D.Q value from 0 to 24 picks its own pair of lines; any other value matches nothing
        // and leaves the previous pair. For example, D.Q = 9 gives "ОХРАНА ЖДЁТ СВОЮ ВЕЩЬ " with a
        // single space as the second line.
        if(D.Q == 0)
            {tx1 = "ПОГОВОРИТЬ С КОМАНДИРОМ БАЗЫ";
            tx2 = " ";}
        if(D.Q == 1)
            {tx1 = "ОТБИТЬ АТАКУ";
            tx2 = "БАНДИТОВ";}
        if(D.Q == 2)
            {tx1 = "ОТПРАВИТЬСЯ К";
            tx2 = "СТАЛКЕРАМ";}
        
        if(D.Q == 3)
            {tx1 = "УНИЧТОЖЬ ВРАЖЕСКИЙ";
            tx2 = "ОТРЯД";}
		if(D.Q == 4)
			{tx1 = "ПОГОВОРИ СО";
			tx2 = "СТАЛКЕРОМ";}
            
        if(D.Q == 5)
            {tx1 = "ОТНЕСТИ ПИСЬМО";
             tx2 = "В СЕКТОР 3";}
        
        if(D.Q == 6)
            {tx1 = "ВЕРНУТСЯ НА БАЗУ";
             tx2 = "ПОГОВОРИТЬ С КОМАНДИРОМ";}
        
        if(D.Q == 7)
            {tx1 = "В СЕКТОР 7 ";
            tx2 = "К ОХРАНЕ В ГОСТИ ";}
        if(D.Q == 8)
            {tx1 = "ОТЫСКАТЬ ВОРА ";
            tx2 = "ГДЕ-ТО ЗДЕСЬ ОН ";}
        if(D.Q == 9)
            {tx1 = "ОХРАНА ЖДЁТ СВОЮ ВЕЩЬ ";
            tx2 = " ";}
        
		if(D.Q == 10)
            {tx1 = "СЛЕДОВАТЕЛЬ ЖДЁТ ТЕБЯ ";
            tx2 = "В СЕКТОРЕ 6 ";}
        if(D.Q == 11)
            {tx1 = "В СЕКТОР 4 ";
            tx2 = "ДОБЫТЬ ИНФОРМАЦИЮ ";}
        if(D.Q == 12)
            {tx1 = "ВЕРНУТЬСЯ  К СЛЕДОВАТЕЛЮ";
            tx2 = " ";}
        if(D.Q == 13)
            {tx1 = "ОТОМСТИТЬ СТАЛКЕРАМ ";
            tx2 = " ";}
        if(D.Q == 14)
            {tx1 = "ПОГОВОРИТЬ СО СТАЛКЕРОМ ";
            tx2 = " ";}
        if(D.Q == 15)
            {tx1 = "СЕКТОР 6 ";
            tx2 = "К СЛЕДОВАТЕЛЮ ";}
		if(D.Q == 16)
            {tx1 = "РАЗОБРАТЬСЯ С НАЁМНИКАМИ ";
            tx2 = " ";}
        if(D.Q == 17)
            {tx1 = "НАЙТИ ИНФОРМАЦИЮ ";
            tx2 = "ОБЫСКАТЬ СЕКТОР";}
        if(D.Q == 18)
            {tx1 = "СООБЩИТЬ СЛЕДОВАТЕЛЮ ";
            tx2 = "О ЗАДАНИИ ";}
        
        if(D.Q == 19)
            {tx1 = "ИДИ К ОХРАНЕ ";
            tx2 = " ";}
		if(D.Q == 20)
            {tx1 = "УБЕЙ МОНСТРОВ ";
            tx2 = " ";}
        
        if(D.Q == 21)
            {tx1 = "ПОГОВОРИТЬ С ";
             tx2 = "ОХРАННИКОМ ";}
        if(D.Q == 22)
            {tx1 = "НАЙТИ ГЛАВНОГО ";
             tx2 = "И ЗАБРАТЬ ДОКУМЕНТЫ ";}
        if(D.Q == 23)
            {tx1 = "ПЕРЕДАТЬ ИНФОРМАЦИЮ ";
             tx2 = "СЛЕДОВАТЕЛЮ ";}
        if(D.Q == 24)
            {tx1 = "МИССИЯ ЗАВЕРШЕНА";
             tx2 = "PROJECT: WORLD 2016-2020  ";}
		
		// op comes from the story item D.k collided with on an earlier call, since op is assigned
		// by the collision checks further down.
		if(op == 1)
        {
            t = "КЕЙС ";
            t1 = "НА КЕЙСЕ НАПИСАНО ОХРАНА ";
            t2 = "ИНТЕРЕСНО ЧТО ЖЕ ТАМ ЛЕЖИТ. ";
            t3 = "ЭХ БЕЗ ИНСТРУМЕНТОВ НЕ ОТКРЫТЬ. ";
            t4 = "ТАК БЫ МОЖЕТ БЫЛО БЫ.... ";
            t5 = "НУ ЛАДНО ДОСТАВЛЮ ЗАКАЗЧИКУ ";
        }
        if(op == 2)
        {
            t = "КЕЙС ";
            t1 = " ";
            t2 = " ";
            t3 = " ";
            t4 = " ";
            t5 = " ";
        }
        if(op == 3)
        {
            t = "КЕЙС БАНДИТА";
            t1 = "ВНУТРИ ДЕНЬГИ И ЗАПИСКА:БРАТ ЕСЛИ Я НЕ ";
            t2 = "ВЕРНУСЬ ДО ЗАВТРА, ЗАБИРАЙ ДЕНЬГИ И ДУЙ ОТСЮДА. ";
            t3 = "ЧУЮ Я НЕ ВЫЖИВУ НА СТРЕЛКЕ С ВОЯКАМИ И ";
            t4 = "НАЁМНИКИ ГНИДЫ НА ТАКУЮ БОЙНЮ ПОСЫЛАЮТ.  ";
            t5 = "У НАС НЕТ ШАНСОВ ПРОЩАЙ БРАТ И УДАЧИ ТЕБЕ! ";
        }
        if(op == 4)
        {
            t = "НОУТБУК ВОЕННОГО";
            t1 = "ОДНА ЗАПИСЬ:МЕНЯ ПОСЛАЛИ В РАЗВЕДКУ Я БЫЛ ";
            t2 = "ТАК СЧАСТЛИВ,ЧТО НЕ ПРИДЕТСЯ НА БАЗЕ ТОРЧАТЬ";
            t3 = "А ТЕПЕРЬ КАК КРЫСА СИЖУ ЗДЕСЬ.ВЕДЬ СКАЗАЛИ";
            t4 = "ДАЛЬШЕ 3-ЕГО НЕ ХОДИТЬ БЛИН... ЧТО ЖЕ ДЕЛАТЬ? ";
            t5 = "СТАЛКЕРЫ ТО С НАЁМНИКАМИ,НАДО ПЕРЕДАТЬ ИНФУ НА..... ";
        }
        if(op == 5)
        {
            t = "НОУТБУК УЧЁНОГО";
            t1 = "Я ВСЁ ТАКИ СБЕЖАЛ ОТ НИХ,ТЕПЕРЬ К ВОЕННЫМ ";
            t2 = "А ДАЛЬШЕ ДОМОЙ,РАССКАЖУ ВСЁ... ПРО ВСЁ ЧТО БЫЛО. ";
            t3 = "ЭХ КАК Я УСТАЛ, ХОЧУ СПАТЬ,А ЗДЕСЬ ТВАРИ ЭТИ,  ";
            t4 = "ЕСЛИ ОНИ МЕНЯ УЧУЮТ,МНЕ КОНЕЦ. КАК ЗНАЛ";
            t5 = "ВЕДЬ А,ПОМАНИЛИ БОЛЬШИМИ ДЕНЬГАМИ,А Я ДУРАК.";
        }
        if(op == 6)
        {
            t = "НОУТБУК НАЁМНИКА ";
            t1 = "ПОСЛЕДНЯЯ ЗАПИСЬ: НУЖНО РАССКАЗАТЬ ВОЕННЫМ  ";
            t2 = "О НАШИХ ПЛАНАХ. РАНЬШЕ РАБОТАЛИ ВСЁ НОРМ БЫЛО,";
            t3 = "НО ТЕПЕРЬ ЭТО УЖЕ СЛИШКОМ.  ПОСКОРЕЕ БЫ ДОБРАТЬСЯ  ";
            t4 = " ДО ВОЯК И... ЧЁРТ БАНДИТЫ  МЕНЯ ЗАМЕТЕЛИ...  ";
            t5 = "НУЖНО БЕЖАТЬ...  А-А-А-А-А   СУКИ ! ";
        }
        if(op == 7)
        {
            t = "ДОКУМЕНТЫ ЧАСТЬ ПЕРВАЯ ";
            t1 = "ЗДЕСЬ ХРАНЯТСЯ СЕКРЕТЫ НАЁМНИКОВ И ИХ ПЛАНЫ.";
            t2 = "ТАК ЖЕ РЕЧЬ ИДЁТ ОБ ЭКСПЕРЕМЕНТЕ ";
            t3 = "НА ЛЮДЯХ. ГЛАВАРЬ УШЁЛ СО ВТОРОЙ ЧАСТЬЮ ";
            t4 = "ДОКУМЕНТОВ В ЗАПРЕТНЫЙ СЕКТОР ТАМ ОЧЕНЬ ОПАСНО ";
            t5 = "И БЕЗ ХОРОШОГО СНАРЯЖЕНИЯ НЕ ПРОЙТИ.";
        }
        if(op == 8)
        {
            t = "ДОКУМЕНТЫ ЧАСТЬ ВТОРАЯ ";
            t1 = "ЭКСПЕРЕМЕНТ С КАМНЯМИ А,Б,В: ЛЮДИ ИЗ-ЗА ЗАРАЖЕНИЯ";
            t2 = "И ПРИМЕНЕНИЯ СПЕЦИАЛЬНОГО ЛЕКАРСТВА СТАНОВЯТСЯ  ";
            t3 = "МОНСТРАМИ.ПОСЛЕ СМЕРТИ ЗВЕРЕЙ, НА ЛАПАХ ОБРАЗУЮТСЯ ";
            t4 = "КАМНИ,А ИЗ НИХ ПОЛУЧАЮТ ДРАГОЦЕННЫЕ МЕТАЛЛЫ ЭТО ";
            t5 = "ЖЕ ЗОЛОТАЯ ЖИЛА.И ДЛЯ ЭТОГО НУЖНО БОЛЬШЕ ЛЮДЕЙ. ";
        }
        
        
        // Each weapon with a counter of 1 or more gets a spot in a grid: the first row at y 200 (x
        // 15, 85, 160, 230) and the second at y 250. setFrame steps 30 pixels down the image for
        // each kind.
        if(D.PM >= 1) {
            D.pm.setPosition(15, 200);
            D.pm.setFrame(0, 0);
        }
        if(D.SP >= 1) {
            D.sp.setPosition(85, 200);
            D.sp.setFrame(0, 30);
        }
        if(D.AK >= 1) {
            D.ak.setPosition(160, 200);
            D.ak.setFrame(0, 60);
        }
        if(D.VS >= 1) {
            D.vs.setPosition(230, 200);
            D.vs.setFrame(0, 90);
        }
        if(D.FN >= 1) {
            D.fn.setPosition(15, 250);
            D.fn.setFrame(0, 120);
        }
        if(D.SV >= 1) {
            D.sv.setPosition(85, 250);
            D.sv.setFrame(0, 150);
        }
        // Weapons with a counter of 0 or less go to -15,-200, outside the area the fill covers;
        // all six share that point.
        if(D.PM <= 0) {
            D.pm.setPosition(-15, -200);
        }
        if(D.SP <= 0) {
            D.sp.setPosition(-15, -200);
        }
        if(D.AK <= 0) {
            D.ak.setPosition(-15, -200);
        }
        if(D.VS <= 0) {
            D.vs.setPosition(-15, -200);
        }
        if(D.FN <= 0) {
            D.fn.setPosition(-15, -200);
        }
        if(D.SV <= 0) {
            D.sv.setPosition(-15, -200);
        }
        // Runs after the grid placement so that it overrides it. The weapon chosen by D.OR (1 to
        // 6) moves into the slot at 95,30, but only while its counter is at least 1. D.OR = 0
        // leaves every weapon in the grid.
        if(D.OR==  1 & D.PM >= 1)
        {   D.pm.setPosition(95, 30);}
        if(D.OR==  2 & D.SP >= 1)
        {   D.sp.setPosition(95, 30);}
        if(D.OR==  3 & D.AK >= 1)
        {   D.ak.setPosition(95, 30);}
        if(D.OR==  4 & D.VS >= 1)
        {   D.vs.setPosition(95, 30);}
        if(D.OR==  5 & D.FN >= 1)
        {   D.fn.setPosition(95, 30);}
        if(D.OR==  6 & D.SV >= 1)
        {   D.sv.setPosition(95, 30);}
        
        // Armor row at y 280, with x stepping by 40 from 15. Frame offsets step by 35 along x in
        // the order 0, 35, 70, 105, then 175 for the fifth and 140 for the sixth kind.
        if(D.BR >= 1) {
            D.br.setPosition(15, 280);
            D.br.setFrame(0, 0);
        }
        if(D.KS >= 1) {
            D.ks.setPosition(55, 280);
            D.ks.setFrame(35, 0);
        }
        if(D.BB >= 1) {
            D.bb.setPosition(95, 280);
            D.bb.setFrame(70, 0);
        }
        if(D.KO >= 1) {
            D.ko.setPosition(135, 280);
            D.ko.setFrame(105, 0);
        }
        if(D.KN >= 1) {
            D.kn.setPosition(175, 280);
            D.kn.setFrame(175, 0);
        }
        if(D.EK >= 1) {
            D.ek.setPosition(215, 280);
            D.ek.setFrame(140, 0);
        }
        // Armor with a counter of 0 or less goes to its own negative point, mirroring its grid x.
        if(D.BR <= 0) {
            D.br.setPosition(-15, -280);
        }
        if(D.KS <= 0) {
            D.ks.setPosition(-55, -280);
        }
        if(D.BB <= 0) {
            D.bb.setPosition(-95, -280);
        }
        if(D.KO <= 0) {
            D.ko.setPosition(-135, -280);
        }
        if(D.KN <= 0) {
            D.kn.setPosition(-175, -280);
        }
        if(D.EK <= 0) {
            D.ek.setPosition(-215, -280);
        }
        // Runs after both the grid and hide steps, so the armor chosen by D.OD (1 to 6) ends at
        // 28,30 regardless of its counter.
        if(D.OD == 1) {
                D.br.setPosition(28, 30);
            }
            if(D.OD == 2) {
                D.ks.setPosition(28, 30);
            }
            
            if(D.OD == 3) {
                D.bb.setPosition(28, 30);
            }
            if(D.OD == 4) {
                D.ko.setPosition(28, 30);
            }
            if(D.OD == 5) {
                D.kn.setPosition(28, 30);
            }
            if(D.OD == 6) {
                D.ek.setPosition(28, 30);
            }
        // Stackable items show their count as " X n" to the right of the object. Only counts of 1
        // or more are placed and labelled here.
        if(D.AP >= 1) {
            D.ap.setFrame(0, 0);
            D.ap.setPosition(15, 340);
            g.drawString(" X " + D.AP, 55, 365);
        }
        if(D.SPR >= 1) {
            D.spr.setFrame(40, 0);
            D.spr.setPosition(15, 385);
            g.drawString(" X " + D.SPR, 55, 405);
        }
        if(D.TA >= 1) {
            D.ta.setFrame(80, 0);
            D.ta.setPosition(15, 430);
            g.drawString(" X " + D.TA, 55, 450);
        }
        if(D.PA >= 1) {
            D.pa.setFrame(120, 0);
            D.pa.setPosition(95, 340);
            g.drawString(" X " + D.PA, 135, 365);
        }
        // While a story item is held (value 1), this sets D.Q on every call, so D.Q is forced back
        // to that stage. Checks run in order KE, NO, DOC, DOC2, so the last held one wins. For
        // example, KE = 1 and NO = 1 leaves D.Q at 12.
        if(D.KE == 1) {
            D.ke.setFrame(0, 40);
            D.ke.setPosition(180, 420);
            D.Q = 9;
        }
        if(D.KE2 == 1) {
            D.ke2.setFrame(0, 40);
            D.ke2.setPosition(250, 330);
        }
        if(D.KE3 == 1) {
            D.ke3.setFrame(0, 40);
            D.ke3.setPosition(250, 380);
        }
        if(D.NO == 1) {
            D.no.setFrame(40, 40);
            D.no.setPosition(250, 430);
            D.Q = 12;
        }
        if(D.NO2 == 1) {
            D.no2.setFrame(40, 40);
            D.no2.setPosition(255, 280);
        }
        if(D.NO3 == 1) {
            D.no3.setFrame(40, 40);
            D.no3.setPosition(255, 230);
        }
        if(D.DOC == 1) {
            D.doc.setFrame(80, 40);
            D.doc.setPosition(200, 233);
            D.Q = 18;
        }
        if(D.DOC2 == 1) {
            D.doc2.setFrame(80, 40);
            D.doc2.setPosition(160, 233);
            D.Q = 23;
        }
        if(D.LA >= 1) {
            D.la.setFrame(120, 40);
            D.la.setPosition(95, 385);
            g.drawString(" X " + D.LA, 135, 405);
        }
        if(D.KA1 >= 1) {
            D.ka1.setFrame(0, 0);
            D.ka1.setPosition(95, 440);
            g.drawString(" X " + D.KA1, 130, 450);
        }
        if(D.KA2 >= 1) {
            D.ka2.setFrame(20, 0);
            D.ka2.setPosition(180, 350);
            g.drawString(" X " + D.KA2, 205, 365);
        }
        if(D.KA3 >= 1) {
            D.ka3.setFrame(40, 0);
            D.ka3.setPosition(180, 395);
            g.drawString(" X " + D.KA3, 205, 410);
        }
        // Empty stacks and absent story items are moved to negative points. These run after the
        // placements above, so a count of 0 always ends away from the panel.
        if(D.AP <= 0) {
            D.ap.setPosition(-15, -280);
        }
        if(D.SPR <= 0) {
            D.spr.setPosition(-55, -280);
        }
        if(D.TA <= 0) {
            D.ta.setPosition(-95, -280);
        }
        if(D.PA <= 0) {
            D.pa.setPosition(-135, -280);
        }
        
        if(D.LA <= 0) {
            D.la.setPosition(-175, -280);
        }
        if(D.KA1 <= 0) {
            D.ka1.setPosition(-215, -280);
        }
        if(D.KA2 <= 0) {
            D.ka2.setPosition(-15, -280);
        }
        if(D.KA3 <= 0) {
            D.ka3.setPosition(-55, -280);
        }
        if(D.KE <= 0) {
            D.ke.setPosition(-95, -280);
        }
        if(D.KE2 <= 0) {
            D.ke2.setPosition(-135, -280);
        }
        if(D.KE3 <= 0) {
            D.ke3.setPosition(-175, -280);
        }
        if(D.NO <= 0) {
            D.no.setPosition(-215, -280);
        }
        if(D.NO2 <= 0) {
            D.no2.setPosition(-15, -280);
        }
        if(D.NO3 <= 0) {
            D.no3.setPosition(-55, -280);
        }
        if(D.DOC <= 0) {
            D.doc.setPosition(-95, -280);
        }
        if(D.DOC2 <= 0) {
            D.doc2.setPosition(-135, -280);
        }
        // Only n is cleared here. ne is kept, so the last price text stays after D.k leaves an
        // item.
        n = "";
        //---Надпись для оружия
        if(D.k.collides(D.pm)) {n = "ПМ ";sos = D.PM;ne = "ЦЕНА: 30 РУБЛЕЙ ";}
        if(D.k.collides(D.sp)) {n = "СПАС-14 ";sos = D.SP;ne = "ЦЕНА: 40 РУБЛЕЙ ";}
        if(D.k.collides(D.ak)) {n = "АК-74 ";sos = D.AK;ne = "ЦЕНА: 50 РУБЛЕЙ ";}
        if(D.k.collides(D.vs)) {n = "ВСС ";sos = D.VS;ne = "ЦЕНА: 70 РУБЛЕЙ ";}
        if(D.k.collides(D.fn)) {n = "ФН-2000 ";sos = D.FN;ne = "ЦЕНА: 90 РУБЛЕЙ ";}
        if(D.k.collides(D.sv)) {n = "СВУ ";sos = D.SV;ne = "ЦЕНА: 150 РУБЛЕЙ ";}
        //---Доспехи
        if(D.k.collides(D.br)) {n = "БРОНЕЖИЛЕТ ";sos = D.BR;ne = "ЦЕНА: 50 РУБЛЕЙ ";}
        if(D.k.collides(D.ks)) {n = "КОМ.СТАЛКЕРА ";sos = D.KS;ne = "ЦЕНА: 70 РУБЛЕЙ ";}
        if(D.k.collides(D.bb)) {n = "БРОНЕЖИЛЕТ-У ";sos = D.BB;ne = "ЦЕНА: 90 РУБЛЕЙ ";}
        if(D.k.collides(D.ko)) {n = "КОМ.ОХРАНЫ ";sos = D.KO;ne = "ЦЕНА: 100 РУБЛЕЙ ";}
        if(D.k.collides(D.kn)) {n = "БРОНЕКОСТЮМ ";sos = D.KN;ne = "ЦЕНА: 150 РУБЛЕЙ ";}
        if(D.k.collides(D.ek)) {n = "ЭКЗОСКЕЛЕТ ";sos = D.EK;ne = "ЦЕНА: 300 РУБЛЕЙ ";}
        //---Лекарство
        if(D.k.collides(D.ap)) {n = "АПТЕЧКА ";ne = "ЦЕНА: 50 РУБЛЕЙ ";}
        if(D.k.collides(D.spr)) {n = "ШПРИЦ ";ne = "ЦЕНА: 200 РУБЛЕЙ ";}
        if(D.k.collides(D.ta)) {n = "ТАБЛЕТКИ ";ne = "ЦЕНА: 70 РУБЛЕЙ ";}
        if(D.k.collides(D.pa)) {n = "ПАТРОНЫ ";ne = "ЦЕНА: 100 РУБЛЕЙ ";}
        if(D.k.collides(D.la)) {n = "ЛАПА ЗВЕРЯ ";ne = "ЦЕНА: 1000 РУБЛЕЙ ";}
        //---Обыск
        if(D.k.collides(D.ka1)) {n = "КАМЕНЬ-В ";ne = "ЦЕНА: 500 РУБЛЕЙ ";}
        if(D.k.collides(D.ka2)) {n = "КАМЕНЬ-Б ";ne = "ЦЕНА: 1000 РУБЛЕЙ ";}
        if(D.k.collides(D.ka3)) {n = "КАМЕНЬ-А ";ne = "ЦЕНА: 5000 РУБЛЕЙ ";}
        // Story items set op instead of a price. The text block op selects was already applied
        // above, so the new text appears on the next call.
        if(D.k.collides(D.ke)) {n = "КЕЙС ";op = 1;}
        if(D.k.collides(D.ke3)) {n = "КЕЙС БАНДИТА ";op = 3;}
        if(D.k.collides(D.no)) {n = "НОУТБУК ВОЕННОГО ";op = 4;}
        if(D.k.collides(D.no2)) {n = "НОУТБУК УЧЁНОГО ";op = 5;}
        if(D.k.collides(D.no3)) {n = "НОУТБУК  НАЕМНИКА";op = 6;}
        if(D.k.collides(D.doc)) {n = "ДОКУМЕНТЫ 1 ";op = 7;}
        if(D.k.collides(D.doc2)) {n = "ДОКУМЕНТЫ 2 ";op = 8;}
        //---Макс очки
        if(D.ZD > 100) {
            D.ZD = 100;
        }
        if(D.ZA > 100) {
            D.ZA = 100;
        }
        if(D.ZA < 0) {
            D.ZA = 0;
        }
        //---Навыки
        
        if(D.UM >= 5 & D.UL >= 10) {
            D.NV = 5;
        }
        if(D.UM >= 10 & D.UL >= 15) {
            D.NV = 10;
        }
        if(D.UM >= 15 & D.UL >= 20) {
            D.NV = 15;
        }
        if(D.UM >= 20 & D.UL >= 25) {
            D.NV = 20;
        }
        if(D.UM >= 25 & D.UL >= 35) {
            D.NV = 25;
        }
        if(D.UM >= 35 & D.UL >= 40) {
            D.NV = 30;
        }
        
        // Painting happens only after every position is settled. D.k is painted last so it is
        // drawn over the items.
        D.pm.paint(g);
        D.sp.paint(g);
        D.ak.paint(g);
        D.vs.paint(g);
        D.fn.paint(g);
        D.sv.paint(g);
        
        D.br.paint(g);
        D.ks.paint(g);
        D.bb.paint(g);
        D.ko.paint(g);
        D.kn.paint(g);
        D.ek.paint(g);
        
        D.ap.paint(g);
        D.spr.paint(g);
        D.ta.paint(g);
        D.pa.paint(g);
        D.ke.paint(g);
        D.ke2.paint(g);
        D.ke3.paint(g);
        D.no.paint(g);
        D.no2.paint(g);
        D.no3.paint(g);
        D.doc.paint(g);
        D.doc2.paint(g);
        D.la.paint(g);
        D.ka1.paint(g);
        D.ka2.paint(g);
        D.ka3.paint(g);
        D.k.setPosition(x, y);
        D.k.paint(g);
    }
    
    /**
     * Inventory keys: arrows or WASD move the pointer, V acts on the item D.k collides with, and
     * space returns to the info text.
     */
    public void UPR(int key) {
        if(key == KeyEvent.VK_UP || key == KeyEvent.VK_W) // Стрелка вверх || W
        {
            y -= sk;
        }
        if(key == KeyEvent.VK_DOWN || key == KeyEvent.VK_S) // Стрелка вниз || S
        {
            y += sk;
        }
        if(key == KeyEvent.VK_LEFT || key == KeyEvent.VK_A) // Стрелка влево || A
        {
            x -= sk;
        }
        if(key == KeyEvent.VK_RIGHT || key == KeyEvent.VK_D) // Стрелка вправо || D
        {
            x += sk;
        }
        // Each edge check undoes the last step instead of clamping. For example, from y = 100 with
        // sk = 7, fourteen up presses reach y = 2; the next press gives -5, which is at most 0, so
        // y goes back to 2.
        if(y <= 0) // Ломаем Y вверх
        {
            y += sk;
        }
        if(y >= 490) // Ломаем Y вниз
        {
            y -= sk;
        }
        if(x <= 0) // Ломаем X влево
        {
            x += sk;
        }
        if(x >= 780) // Ломаем X вправо
        {
            x -= sk;
        }
        // Equipping is not gated by te. The fourth to sixth weapons need NV of at least 5, 15 and
        // 25, and the fourth to sixth armors need 10, 20 and 30; these are the levels the skill
        // table in Rjukzak assigns.
        if(key == KeyEvent.VK_V & D.k.collides(D.pm)) //Пистолет
        {D.OR = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.sp)) 
        {D.OR = 2;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ak)) 
        {D.OR = 3;}
        if(key == KeyEvent.VK_V & D.k.collides(D.vs) & D.NV >= 5) 
        {D.OR = 4;}
        if(key == KeyEvent.VK_V & D.k.collides(D.fn) & D.NV >= 15) 
        {D.OR = 5;}
        if(key == KeyEvent.VK_V & D.k.collides(D.sv) & D.NV >= 25) 
        {D.OR = 6;}
        
        if(key == KeyEvent.VK_V & D.k.collides(D.br)) 
        {D.OD = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ks)) 
        {D.OD = 2;}
        if(key == KeyEvent.VK_V & D.k.collides(D.bb)) 
        {D.OD = 3;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ko) & D.NV >= 10) 
        {D.OD = 4;}
        if(key == KeyEvent.VK_V & D.k.collides(D.kn) & D.NV >= 20) 
        {D.OD = 5;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ek) & D.NV >= 30) 
        {D.OD = 6;}
        
        // Everything inside this block runs only when te.s is 0 after the pause call. On such a
        // call, a V press on a weapon or armor first sets D.OR or D.OD above and is then reset to
        // 0 here.
        te.pause(10);
        if(te.s == 0) //Проверяем значение паузы
        {
            if(key==KeyEvent.VK_V & D.k.collides(D.pm)) //Выкл
            {D.OR = 0;}
            if(key==KeyEvent.VK_V & D.k.collides(D.sp)) 
            {D.OR = 0;}
            if(key==KeyEvent.VK_V & D.k.collides(D.ak)) 
            {D.OR = 0;}
            if(key==KeyEvent.VK_V & D.k.collides(D.vs)) 
            {D.OR = 0;}
            if(key==KeyEvent.VK_V & D.k.collides(D.fn)) 
            {D.OR = 0;}
            if(key==KeyEvent.VK_V & D.k.collides(D.sv)) 
            {D.OR = 0;}
            
            if(key==KeyEvent.VK_V & D.k.collides(D.br)) 
            {D.OD = 0;}
            if(key==KeyEvent.VK_V & D.k.collides(D.ks)) 
            {D.OD = 0;}
            if(key==KeyEvent.VK_V & D.k.collides(D.bb)) 
            {D.OD = 0;} 
            if(key==KeyEvent.VK_V & D.k.collides(D.ko)) 
            {D.OD = 0;}
            if(key==KeyEvent.VK_V & D.k.collides(D.kn)) 
            {D.OD = 0;}
            if(key==KeyEvent.VK_V & D.k.collides(D.ek)) 
            {D.OD = 0;}
            
            // The first-aid item heals 40 and is blocked once ZD is already 100 or more. For
            // example, ZD 80 becomes 120 here, and Rjukzak then caps it to 100.
            if(key==KeyEvent.VK_V & D.k.collides(D.ap) & D.ZD < 100) 
            {
                D.AP--;
                D.ZD+=40;
            }
            // Lowers ZA by 40 only while it is above 0; a result below 0 is raised back to 0 by
            // Rjukzak.
            if(key==KeyEvent.VK_V & D.k.collides(D.spr) & D.ZA > 0) 
            {
                D.SPR--;
                D.ZA-=40;
            }
            // Tablets have no health or infection condition: each use adds 20 to ZD and removes 20
            // from ZA.
            if(key==KeyEvent.VK_V & D.k.collides(D.ta)) 
            {
                D.TA--;
                D.ZD+=20;
                D.ZA-=20;
            }
        }
        // Space sets op to 0, which matches no text block, so t to t5 stay as they were; vid 0
        // brings back the info panel.
        if(key==KeyEvent.VK_SPACE) // Пробел
        {
            op = 0;
            vid = 0;
        }    
    }
    
    //---================Обыск================---
    
    public void Obysk(Graphics2D g, int oid) {
        
        // Set on every call, so the info panel in Rjukzak stays hidden for as long as this panel
        // is being drawn.
        vid = 1;
        
        g.setColor(new Color(250, 250, 250));
        g.drawRoundRect(450, 190, 300, 300, 20, 20);
        g.drawRoundRect(450, 20, 300, 100, 20, 20);
        // na is drawn before the category chain at the end of this method sets it, so it shows the
        // category from the previous call.
        g.drawString(na,500,50);
        
        
        // A weapon or armor is offered only when the player's counter for it is 0 or less. oid
        // picks which: 1 gives the AK and BR objects, 2 PM and KS, 3 SP and BB, 4 VS and KO, 5 FN
        // and KN, and 7 SV and EK. These are the same objects Rjukzak uses.
        if(D.PM <= 0 & oid == 2) {
            D.pm.setPosition(440, 200);
            D.pm.setFrame(0, 0);
        }
        if(D.SP <= 0 & oid == 3) {
            D.sp.setPosition(500, 200);
            D.sp.setFrame(0, 30);
        }
        if(D.AK <= 0 & oid == 1) {
            D.ak.setPosition(575, 200);
            D.ak.setFrame(0, 60);
        }
        if(D.VS <= 0 & oid == 4) {
            D.vs.setPosition(650, 200);
            D.vs.setFrame(0, 90);
        }
        if(D.FN <= 0 & oid == 5) {
            D.fn.setPosition(455, 250);
            D.fn.setFrame(0, 120);
        }
        if(D.SV <= 0 & oid == 7) {
            D.sv.setPosition(530, 250);
            D.sv.setFrame(0, 150);
        }
        if(D.BR <= 0 & oid == 1) {
            D.br.setPosition(455, 300);
            D.br.setFrame(0, 0);
        }
        if(D.KS <= 0 & oid == 2) {
            D.ks.setPosition(500, 300);
            D.ks.setFrame(35, 0);
        }
        if(D.BB <= 0 & oid == 3) {
            D.bb.setPosition(550, 300);
            D.bb.setFrame(70, 0);
        }
        if(D.KO <= 0 & oid == 4) {
            D.ko.setPosition(600, 300);
            D.ko.setFrame(105, 0);
        }
        if(D.KN <= 0 & oid == 5) {
            D.kn.setPosition(650, 300);
            D.kn.setFrame(175, 0);
        }
        if(D.EK <= 0 & oid == 7) {
            D.ek.setPosition(700, 300);
            D.ek.setFrame(140, 0);
        }
        // Loot slots appear while their flag is 0. The first-aid, syringe and ammo slots need oid
        // 1 to 5, tablets oid 4, the paw oid 6, and the third stone oid 5.
        if(o1 == 0 & oid >= 1 & oid <= 5) {
            D.ap1.setFrame(0, 0);
            D.ap1.setPosition(455, 360);
        }
        if(o2 == 0 & oid >= 1 & oid <= 5) {
            D.spr1.setFrame(40, 0);
            D.spr1.setPosition(530, 360);
        }
        if(o3 == 0 & oid == 4) {
            D.ta1.setFrame(80, 0);
            D.ta1.setPosition(580, 360);
        }
        if(o4 == 0 & oid >= 1 & oid <= 5) {
            D.pa1.setFrame(120, 0);
            D.pa1.setPosition(640, 360);
        }
        if(o5 == 0 & oid == 6) {
            D.la1.setFrame(120, 40);
            D.la1.setPosition(455, 420);
        }
        if(o6 == 0 & oid == 2) {
            D.ka11.setFrame(0, 0);
            D.ka11.setPosition(530, 420);
        }
        if(o7 == 0 & oid == 2 | oid == 4) {
            D.ka21.setFrame(20, 0);
            D.ka21.setPosition(580, 420);
        }
        if(o8 == 0 & oid == 5) {
            D.ka31.setFrame(40, 0);
            D.ka31.setPosition(640, 420);
        }
        // Runs after the placements, so a taken slot (flag 1) or oid 0 always moves the slot to
        // its negative point.
        if(o1 == 1 | oid == 0) {
            D.ap1.setPosition(-455, -360);
        }
        if(o2 == 1 | oid == 0) {
            D.spr1.setPosition(-530, -360);
        }
        if(o3 == 1 | oid == 0) {
            D.ta1.setPosition(-580, -360);
        }
        if(o4 == 1 | oid == 0) {
            D.pa1.setPosition(-640, -360);
        }
        if(o5 == 1 | oid == 0) {
            D.la1.setPosition(-455, -420);
        }
        if(o6 == 1 | oid == 0) {
            D.ka11.setPosition(-530, -420);
        }
        if(o7 == 1 | oid == 0) {
            D.ka21.setPosition(-580, -420);
        }
        if(o8 == 1 | oid == 0) {
            D.ka31.setPosition(-640, -420);
        }
        
        //---Кейсы
        
        if(D.KE == 0 & spec == 4 & D.Q == 8) {
            D.ke.setFrame(0, 40);
            D.ke.setPosition(530, 420);
        }
        if(D.KE3 == 0 & oid == 13) {
            D.ke3.setFrame(0, 40);
            D.ke3.setPosition(580, 360);
        }
        //---Книги
        
        if(D.NO == 0 & spec == 1 & D.Q == 11) {
            D.no.setFrame(40, 40);
            D.no.setPosition(640, 360);
        }
        if(D.NO2 == 0 & spec == 6) {
            D.no2.setFrame(40, 40);
            D.no2.setPosition(455, 420);
        }
        if(D.NO3 == 0 & oid == 15) {
            D.no3.setFrame(40, 40);
            D.no3.setPosition(530, 420);
        }
        //---Документы
        
        if(D.DOC == 0 & spec == 6) {
            D.doc.setFrame(80, 40);
            D.doc.setPosition(580, 420);
        }
        if(D.DOC2 == 0 & spec == 7) {
            D.doc2.setFrame(80, 40);
            D.doc2.setPosition(670, 420);
        }
        
        // Painted after all placement, with the loot copies (ap1 and the rest) painted instead of
        // the inventory stacks.
        D.pm.paint(g);
        D.sp.paint(g);
        D.ak.paint(g);
        D.vs.paint(g);
        D.fn.paint(g);
        D.sv.paint(g);
        
        D.br.paint(g);
        D.ks.paint(g);
        D.bb.paint(g);
        D.ko.paint(g);
        D.kn.paint(g);
        D.ek.paint(g);
        
        D.ap1.paint(g);
        D.spr1.paint(g);
        D.ta1.paint(g);
        D.pa1.paint(g);
        D.la1.paint(g);
        D.ka11.paint(g);
        D.ka21.paint(g);
        D.ka31.paint(g);
        D.ke.paint(g);
        D.ke2.paint(g);
        D.ke3.paint(g);
        D.no.paint(g);
        D.no2.paint(g);
        D.no3.paint(g);
        D.doc.paint(g);
        D.doc2.paint(g);
        
        //---категории
        if(oid == 1 | spec == 1){na = "ВОЕННЫЙ";}
        if(oid == 2 | spec == 2){na = "СТАЛКЕР";}
        if(oid == 3 | spec == 3){na = "БАНДИТ";}
        if(oid == 4 | spec == 4){na = "ОХРАННИК";}
        if(oid == 5 | spec == 5 | spec == 6 | spec == 7){na = "НАЕМНИК";}
        if(oid == 6){na = "ЗВЕРЬ";}
        if(oid == 7 | oid == 14 | oid == 15 | oid == 16 | oid == 17){na = "ОБЫСК";}
        
        D.k.setPosition(x, y);
        D.k.paint(g);
    }
    
    /**
     * Looting keys use arrows only, without WASD or the te gate, so every V press acts at once.
     */
    public void UPO(int key) {
        if(key == KeyEvent.VK_UP) // Стрелка вверх
        {
            y -= sk;
        }
        if(key == KeyEvent.VK_DOWN) // Стрелка вниз
        {
            y += sk;
        }
        if(key == KeyEvent.VK_LEFT) // Стрелка влево
        {
            x -= sk;
        }
        if(key == KeyEvent.VK_RIGHT) // Стрелка вправо
        {
            x += sk;
        }
        if(y <= 0) // Ломаем Y вверх
        {
            y += sk;
        }
        if(y >= 490) // Ломаем Y вниз
        {
            y -= sk;
        }
        if(x <= 0) // Ломаем X влево
        {
            x += sk;
        }
        if(x >= 780) // Ломаем X вправо
        {
            x -= sk;
        }
        // Taking a weapon or armor sets its counter to a fixed value per kind, for example 100 for
        // the AK object and 80 for the PM object, instead of adding to it.
        if(key == KeyEvent.VK_V & D.k.collides(D.pm)) //Забираем
        {D.PM = 80;}
        if(key == KeyEvent.VK_V & D.k.collides(D.sp)) 
        {D.SP = 70;} 
        if(key == KeyEvent.VK_V & D.k.collides(D.ak)) 
        {D.AK = 100;}
        if(key == KeyEvent.VK_V & D.k.collides(D.vs)) 
        {D.VS = 95;}
        if(key == KeyEvent.VK_V & D.k.collides(D.fn)) 
        {D.FN = 75;}
        if(key == KeyEvent.VK_V & D.k.collides(D.sv)) 
        {D.SV = 85;}
        
        if(key == KeyEvent.VK_V & D.k.collides(D.br)) 
        {D.BR = 80;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ks)) 
        {D.KS = 78;} 
        if(key == KeyEvent.VK_V & D.k.collides(D.bb)) 
        {D.BB = 60;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ko)) 
        {D.KO = 45;}
        if(key == KeyEvent.VK_V & D.k.collides(D.kn)) 
        {D.KN = 50;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ek)) 
        {D.EK = 45;}
        // Each taken slot sets its flag, so the next Obysk call moves the slot away and it cannot
        // be taken twice in the same looting session.
        if(key == KeyEvent.VK_V & D.k.collides(D.ap1)) 
        {D.AP++; o1 = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.spr1)) 
        {D.SPR++; o2 = 1;}
        // Tablets give 3 and ammo gives 20 per pickup; the other slots give 1.
        if(key == KeyEvent.VK_V & D.k.collides(D.ta1)) 
        {D.TA+=3; o3 = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.pa1)) 
        {D.PA+=20; o4 = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.la1)) 
        {D.LA++; o5 = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ka11)) 
        {D.KA1++; o6 = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ka21)) 
        {D.KA2++; o7 = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ka31)) 
        {D.KA3++; o8 = 1;}
        // Story items become 1. On the next Rjukzak call they appear in the inventory, and KE, NO,
        // DOC and DOC2 also set D.Q.
        if(key == KeyEvent.VK_V & D.k.collides(D.ke)) 
        {D.KE = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.ke3)) 
        {D.KE3 = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.no)) 
        {D.NO = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.no2)) 
        {D.NO2 = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.no3)) 
        {D.NO3 = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.doc)) 
        {D.DOC = 1;}
        if(key == KeyEvent.VK_V & D.k.collides(D.doc2)) 
        {D.DOC2 = 1;}
        // Leaving clears all loot flags through O1 before hiding the panel, so the next looting
        // panel offers every slot again.
        if(key == KeyEvent.VK_SPACE | key == KeyEvent.VK_I) // Пробел || I
        {
            O1();
            vid = 0;
        }  
    }
    
    //====================Торговля====================
    
    public void Torg(Graphics2D g, int oid) {
        
        // Set on every call, as in Obysk, so the info panel stays hidden while trading.
        vid = 1;
        
        g.setColor(new Color(250, 250, 250));
        g.drawRoundRect(450, 190, 300, 300, 20, 20);
        g.drawRoundRect(450, 20, 300, 100, 20, 20);
        // ne is drawn here before it is cleared and recomputed below, so the price shown belongs
        // to the previous call.
        g.drawString(ne,500,50);
        
        
        if(D.PM <= 0 & oid == 1 | oid == 2) {
            D.pm1.setPosition(440, 200);
            D.pm1.setFrame(0, 0);
        }
        if(D.SP <= 0 & oid == 1 | oid == 2 | oid == 5) {
            D.sp1.setPosition(500, 200);
            D.sp1.setFrame(0, 30);
        }
        if(D.AK <= 0 & oid == 2 | oid == 3) {
            D.ak1.setPosition(575, 200);
            D.ak1.setFrame(0, 60);
        }
        // The three most expensive weapons are sold only when oid is 3 and the player owns none of
        // that kind.
        if(D.VS <= 0 & oid == 3) {
            D.vs1.setPosition(650, 200);
            D.vs1.setFrame(0, 90);
        }
        if(D.FN <= 0 & oid == 3) {
            D.fn1.setPosition(455, 250);
            D.fn1.setFrame(0, 120);
        }
        if(D.SV <= 0 & oid == 3) {
            D.sv1.setPosition(530, 250);
            D.sv1.setFrame(0, 150);
        }
        // Runs after the placements, so any weapon the player already owns has its shop copy moved
        // away.
        if(D.PM >= 1)
        {   D.pm1.setPosition(-15, -200);}
        if(D.SP >= 1)
        {   D.sp1.setPosition(-15, -200);}
        if(D.AK >= 1)
        {   D.ak1.setPosition(-15, -200);}
        if(D.VS >= 1)
        {   D.vs1.setPosition(-15, -200);}
        if(D.FN >= 1)
        {   D.fn1.setPosition(-15, -200);}
        if(D.SV >= 1)
        {   D.sv1.setPosition(-15, -200);}
        
        
        // Shop armor follows the same rule: a kind is shown only if not owned and offered by this
        // oid.
        if(D.BR <= 0 & oid == 2) {
            D.br1.setPosition(455, 300);
            D.br1.setFrame(0, 0);
        }
        if(D.KS <= 0 & oid == 1) {
            D.ks1.setPosition(500, 300);
            D.ks1.setFrame(35, 0);
        }
        if(D.BB <= 0 & oid == 2 | oid == 3) {
            D.bb1.setPosition(550, 300);
            D.bb1.setFrame(70, 0);
        }
        if(D.KO <= 0 & oid == 3) {
            D.ko1.setPosition(600, 300);
            D.ko1.setFrame(105, 0);
        }
        if(D.KN <= 0 & oid == 3) {
            D.kn1.setPosition(650, 300);
            D.kn1.setFrame(175, 0);
        }
        if(D.EK <= 0 & oid == 3) {
            D.ek1.setPosition(700, 300);
            D.ek1.setFrame(140, 0);
        }
        // An owned armor hides its shop copy, overriding the placement above.
        if(D.BR >= 1)
        {   D.br1.setPosition(-15, -280);}
        if(D.KS >= 1)
        {   D.ks1.setPosition(-55, -280);}
        if(D.BB >= 1)
        {   D.bb1.setPosition(-95, -280);}
        if(D.KO >= 1)
        {   D.ko1.setPosition(-135, -280);}
        if(D.KN >= 1)
        {   D.kn1.setPosition(-175, -280);}
        if(D.EK >= 1)
        {   D.ek1.setPosition(-215, -280);}
        // The shop reuses the loot objects and the o1 to o8 flags. A slot taken while looting
        // stays hidden here until O1 runs, and buying never sets a flag, so a visible slot can be
        // bought again.
        if(o1 == 0 & oid >= 1) {
            D.ap1.setFrame(0, 0);
            D.ap1.setPosition(455, 360);
        }
        if(o2 == 0 & oid >= 1) {
            D.spr1.setFrame(40, 0);
            D.spr1.setPosition(530, 360);
        }
        if(o3 == 0 & oid == 3) {
            D.ta1.setFrame(80, 0);
            D.ta1.setPosition(580, 360);
        }
        if(o4 == 0 & oid >= 1) {
            D.pa1.setFrame(120, 0);
            D.pa1.setPosition(640, 360);
        }
        if(o5 == 0 & oid == 3) {
            D.la1.setFrame(120, 40);
            D.la1.setPosition(455, 420);
        }
        if(o6 == 0 & oid == 3) {
            D.ka11.setFrame(0, 0);
            D.ka11.setPosition(530, 420);
        }
        if(o7 == 0 & oid == 3) {
            D.ka21.setFrame(20, 0);
            D.ka21.setPosition(580, 420);
        }
        if(o8 == 0 & oid == 3) {
            D.ka31.setFrame(40, 0);
            D.ka31.setPosition(640, 420);
        }
        if(o1 == 1) {
            D.ap1.setPosition(-455, -360);
        }
        if(o2 == 1) {
            D.spr1.setPosition(-530, -360);
        }
        if(o3 == 1) {
            D.ta1.setPosition(-580, -360);
        }
        if(o4 == 1) {
            D.pa1.setPosition(-640, -360);
        }
        if(o5 == 1) {
            D.la1.setPosition(-455, -420);
        }
        if(o6 == 1) {
            D.ka11.setPosition(-530, -420);
        }
        if(o7 == 1) {
            D.ka21.setPosition(-580, -420);
        }
        if(o8 == 1) {
            D.ka31.setPosition(-640, -420);
        }
        
        // Cleared before the checks so that no price shows when D.k collides with none of the shop
        // objects. The last matching line wins.
        ne = "";
        if(D.k.collides(D.pm1)) 
        {ne = "ЦЕНА: 1000 РУБЛЕЙ ";}
        if(D.k.collides(D.sp1)) 
        {ne = "ЦЕНА: 2500 РУБЛЕЙ ";} 
        if(D.k.collides(D.ak1)) 
        {ne = "ЦЕНА: 4500 РУБЛЕЙ ";}
        if(D.k.collides(D.vs1)) 
        {ne = "ЦЕНА: 7000 РУБЛЕЙ ";}
        if(D.k.collides(D.fn1)) 
        {ne = "ЦЕНА: 9000 РУБЛЕЙ ";}
        if(D.k.collides(D.sv1)) 
        {ne = "ЦЕНА: 15000 РУБЛЕЙ ";}
        
        if(D.k.collides(D.br1)) 
        {ne = "ЦЕНА: 1100 РУБЛЕЙ ";}
        if(D.k.collides(D.ks1)) 
        {ne = "ЦЕНА: 2000 РУБЛЕЙ ";} 
        if(D.k.collides(D.bb1)) 
        {ne = "ЦЕНА: 3300 РУБЛЕЙ ";}
        if(D.k.collides(D.ko1)) 
        {ne = "ЦЕНА: 8000 РУБЛЕЙ ";}
        if(D.k.collides(D.kn1)) 
        {ne = "ЦЕНА: 10000 РУБЛЕЙ ";}
        if(D.k.collides(D.ek1)) 
        {ne = "ЦЕНА: 15500 РУБЛЕЙ ";}
        
        // Buying prices for these goods are well above their selling prices in UPT. For example, a
        // first-aid item costs 350 but sells for 50.
        if(D.k.collides(D.ap1)) 
        {ne = "ЦЕНА: 350 РУБЛЕЙ ";}
        if(D.k.collides(D.spr1)) 
        {ne = "ЦЕНА: 300 РУБЛЕЙ ";} 
        if(D.k.collides(D.ta1)) 
        {ne = "ЦЕНА: 400 РУБЛЕЙ ";}
        if(D.k.collides(D.pa1)) 
        {ne = "ЦЕНА: 200 РУБЛЕЙ ";}
        if(D.k.collides(D.la1)) 
        {ne = "ЦЕНА: 2000 РУБЛЕЙ ";}
        if(D.k.collides(D.ka11)) 
        {ne = "ЦЕНА: 3000 РУБЛЕЙ ";}
        if(D.k.collides(D.ka21)) 
        {ne = "ЦЕНА: 6000 РУБЛЕЙ ";}
        if(D.k.collides(D.ka31)) 
        {ne = "ЦЕНА: 10000 РУБЛЕЙ ";}
        // Only the shop copies are painted here. The player's own items are not painted by this
        // method, though UPT still tests V against them.
        D.pm1.paint(g);
        D.sp1.paint(g);
        D.ak1.paint(g);
        D.vs1.paint(g);
        D.fn1.paint(g);
        D.sv1.paint(g);
        
        D.br1.paint(g);
        D.ks1.paint(g);
        D.bb1.paint(g);
        D.ko1.paint(g);
        D.kn1.paint(g);
        D.ek1.paint(g);
        
        D.ap1.paint(g);
        D.spr1.paint(g);
        D.ta1.paint(g);
        D.pa1.paint(g);
        D.la1.paint(g);
        D.ka11.paint(g);
        D.ka21.paint(g);
        D.ka31.paint(g);
        
        D.k.setPosition(x, y);
        D.k.paint(g);
    }
    
    //<<<<<<<<<<<<<<Продажа и покупка>>>>>>>>>>>>>>
    
    public void UPT(int key) {
        // Movement and edge handling are the same as in UPO: arrows only.
        if(key == KeyEvent.VK_UP) // Стрелка вверх
        {
            y -= sk;
        }
        if(key == KeyEvent.VK_DOWN) // Стрелка вниз
        {
            y += sk;
        }
        if(key == KeyEvent.VK_LEFT) // Стрелка влево
        {
            x -= sk;
        }
        if(key == KeyEvent.VK_RIGHT) // Стрелка вправо
        {
            x += sk;
        }
        if(y <= 0) // Ломаем Y вверх
        {
            y += sk;
        }
        if(y >= 490) // Ломаем Y вниз
        {
            y -= sk;
        }
        if(x <= 0) // Ломаем X влево
        {
            x += sk;
        }
        if(x >= 780) // Ломаем X вправо
        {
            x -= sk;
        }
        // Every sale and purchase is gated by te.s being 0 after the pause call.
        te.pause(10);
        if(te.s == 0) //Проверяем значение паузы
        {
            // Selling a weapon or armor sets its counter to 0 and adds the same amount Rjukzak
            // shows as its price. For example, the AK object adds 50.
            if(key == KeyEvent.VK_V & D.k.collides(D.pm)) //Продажа
            {D.PM = 0;D.RU += 30;}
            if(key == KeyEvent.VK_V & D.k.collides(D.sp)) 
            {D.SP = 0;D.RU += 40;} 
            if(key == KeyEvent.VK_V & D.k.collides(D.ak)) 
            {D.AK = 0;D.RU += 50;}
            if(key == KeyEvent.VK_V & D.k.collides(D.vs)) 
            {D.VS = 0;D.RU += 70;}
            if(key == KeyEvent.VK_V & D.k.collides(D.fn)) 
            {D.FN = 0;D.RU += 90;}
            if(key == KeyEvent.VK_V & D.k.collides(D.sv)) 
            {D.SV = 0;D.RU += 150;}
            
            if(key == KeyEvent.VK_V & D.k.collides(D.br)) 
            {D.BR = 0;D.RU += 50;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ks)) 
            {D.KS = 0;D.RU += 70;} 
            if(key == KeyEvent.VK_V & D.k.collides(D.bb)) 
            {D.BB = 0;D.RU += 90;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ko)) 
            {D.KO = 0;D.RU += 100;}
            if(key == KeyEvent.VK_V & D.k.collides(D.kn)) 
            {D.KN = 0;D.RU += 150;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ek)) 
            {D.EK = 0;D.RU += 300;}
            
            // Stacks go down by one per sale with no check against 0. Ammo is the exception: it is
            // sold only in lots of 60, for 100.
            if(key == KeyEvent.VK_V & D.k.collides(D.ap)) 
            {D.AP--;D.RU += 50;}
            if(key == KeyEvent.VK_V & D.k.collides(D.spr)) 
            {D.SPR--;D.RU += 200;} 
            if(key == KeyEvent.VK_V & D.k.collides(D.ta)) 
            {D.TA--;D.RU += 70;}
            if(key == KeyEvent.VK_V & D.k.collides(D.pa) & D.PA >= 60) 
            {D.PA-=60;D.RU += 100;}
            if(key == KeyEvent.VK_V & D.k.collides(D.la)) 
            {D.LA--;D.RU += 1000;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ka1)) 
            {D.KA1--;D.RU += 500;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ka2)) 
            {D.KA2--;D.RU += 1000;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ka3)) 
            {D.KA3--;D.RU += 5000;}
            
            // A purchase needs D.RU to be at least the price. It then sets the counter to 100 and
            // subtracts the price. For example, D.RU 5000 buying the AK object leaves 500.
            if(key == KeyEvent.VK_V & D.k.collides(D.pm1) & D.RU >= 1000) 
            {D.PM = 100; D.RU -= 1000;}
            if(key == KeyEvent.VK_V & D.k.collides(D.sp1) & D.RU >= 2500) 
            {D.SP = 100; D.RU -= 2500;} 
            if(key == KeyEvent.VK_V & D.k.collides(D.ak1) & D.RU >= 4500) 
            {D.AK = 100; D.RU -= 4500;}
            if(key == KeyEvent.VK_V & D.k.collides(D.vs1) & D.RU >= 7000) 
            {D.VS = 100; D.RU -= 7000;}
            if(key == KeyEvent.VK_V & D.k.collides(D.fn1) & D.RU >= 9000) 
            {D.FN = 100; D.RU -= 9000;}
            if(key == KeyEvent.VK_V & D.k.collides(D.sv1) & D.RU >= 15000) 
            {D.SV = 100; D.RU -= 15000;}
            
            if(key == KeyEvent.VK_V & D.k.collides(D.br1) & D.RU >= 1100) 
            {D.BR = 100; D.RU -= 1100;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ks1) & D.RU >= 2000) 
            {D.KS = 100; D.RU -= 2000;} 
            if(key == KeyEvent.VK_V & D.k.collides(D.bb1) & D.RU >= 3300) 
            {D.BB = 100; D.RU -= 3300;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ko1) & D.RU >= 8000) 
            {D.KO = 100; D.RU -= 8000;}
            if(key == KeyEvent.VK_V & D.k.collides(D.kn1) & D.RU >= 10000) 
            {D.KN = 100; D.RU -= 10000;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ek1) & D.RU >= 15500) 
            {D.EK = 100; D.RU -= 15500;}
            
            // Ammo is bought in lots of 60 for 200, the same lot size UPT sells. Every other stack
            // gains one per purchase.
            if(key == KeyEvent.VK_V & D.k.collides(D.ap1) & D.RU >= 350) 
            {D.AP++; D.RU -= 350;}
            if(key == KeyEvent.VK_V & D.k.collides(D.spr1) & D.RU >= 300) 
            {D.SPR++; D.RU -= 300;} 
            if(key == KeyEvent.VK_V & D.k.collides(D.ta1) & D.RU >= 400) 
            {D.TA++; D.RU -= 400;}
            if(key == KeyEvent.VK_V & D.k.collides(D.pa1) & D.RU >= 200) 
            {D.PA+=60; D.RU -= 200;}
            if(key == KeyEvent.VK_V & D.k.collides(D.la1) & D.RU >= 2000) 
            {D.LA++; D.RU -= 2000;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ka11) & D.RU >= 3000) 
            {D.KA1++; D.RU -= 3000;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ka21) & D.RU >= 6000) 
            {D.KA2++; D.RU -= 6000;}
            if(key == KeyEvent.VK_V & D.k.collides(D.ka31) & D.RU >= 10000) 
            {D.KA3++; D.RU -= 10000;}
        }
        
        // Leaving the shop only resets vid; unlike UPO it does not call O1, so the loot flags stay
        // as they were.
        if(key == KeyEvent.VK_SPACE | key == KeyEvent.VK_I) // Пробел || I
        {
            vid = 0;
        } 
    }
    
    //Сбрасываем отметки о взятых предметах
    public void O1() {
        // UPO calls this when looting ends. The eight fields follow the slot order ap1, spr1, ta1,
        // pa1, la1, ka11, ka21, ka31.
        o1 = 0;
        o2 = 0;
        o3 = 0;
        o4 = 0;
        o5 = 0;
        o6 = 0;
        o7 = 0;
        o8 = 0;
    }

}
