/*
 * Player character that moves and draws through D's static fields: hx, hy hold its world position
 * and D.x, D.y are subtracted for screen coordinates. Key records the last key and facing st,
 * moves by sk and keeps the hero inside the map. p0 or p1, chosen by pr, places the target marker
 * ce and charge sprite za, updates charge and health through za(), then paints. Stolk and Sto use
 * the recorded key, facing and ce to damage Npc objects, and StolkMap with TiDe pushes the hero
 * out of obstacles.
 */
package world;

import Dalnolin.Game.Sprite;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

public class Hero extends Sprite {

    /**
     * Facing: 1 up, 2 down, 3 left, 4 right; set by Key and read by updateCelSprite, the attacks
     * and TiDe.
     */
    public int st = 2;
    /**
     * Step size per key press; TiDe sets it to 0 on a collision, and Key then moves by 0 while it
     * stays so.
     */
    public int sk = 5;
    /**
     * Charge flag: 1 makes p0 or p1 animate za and advance z for that frame, and both reset it to
     * 0 afterwards, so it must be set again before every charging frame.
     */
    public int zar = 0;
    /**
     * Only the one of p0 and p1 whose number equals pr does anything; Pr changes it.
     */
    public int pr = 1;
    public int op = 0;
    /**
     * Target marker placed ahead of the hero; attacks hit only an Npc that collides with it.
     */
    public Sprite ce;
    /**
     * Charge indicator drawn under the hero while zar is 1 and kept at negative coordinates
     * otherwise.
     */
    public Sprite za;
    /**
     * Last key code passed to Key; Stolk and Sto compare it to V and Enter, so an attack stays
     * armed until another key arrives.
     */
    int k;
    //для своей атаки
    int s;
    int s1 = 50;
    //для зарядки
    int z;
    int z1 = 40;
    //для урона при полном заряде
    int t;
    int t1 = 50;

    /**
     * ce wraps the whole D.cel image and za wraps D.za with 20, 20, parked at (-500, -500) until
     * charging shows it.
     */
    public Hero(BufferedImage image, int fx, int fy) {
        super(image, fx, fy);
        ce = new Sprite(D.cel);
        za = new Sprite(D.za, 20, 20);
        za.setPosition(-500, -500);
    }

    //Стойка героя "0"
    public void p0(Graphics2D g) {
        // Fixed order: marker, charge sprite, stat update, then the hero's screen position from
        // world minus camera, then paint; gating on pr means calling p0 and p1 every frame paints
        // the hero once.
        if (pr == 0) {
            updateCelSprite();//обновляем позицию "цели"
            if (zar == 0) {
                za.setPosition(-300, -400);//зар.нет 
            }
            if (zar == 1) {
                za.nextFrame(1);//зарядка
                // Charge sprite sits 6 pixels below the hero's screen position.
                za.setPosition(D.hx - D.x,
                        D.hy + 6 - D.y);
                z++;
            }
            za();//обновляем характеристики героя
            zar = 0;//зар.нет 
            setPosition(D.hx - D.x,
                    D.hy - D.y);
            //отрисовываем героя и зарядку
            paint(g);
            za.paint(g);
        }
    }

    //Стойка героя "1"
    public void p1(Graphics2D g) {
        // Same body as p0, run only when pr is 1.
        if (pr == 1) {
            updateCelSprite();//обновляем позицию "цели"
            if (zar == 0) {
                za.setPosition(-300, -400);//зар.нет 
            }
            if (zar == 1) {
                za.nextFrame(1);//зарядка
                za.setPosition(D.hx - D.x,
                        D.hy + 6 - D.y);
                z++;
            }
            za();//обновляем характеристики героя
            zar = 0;//зар.нет 
            setPosition(D.hx - D.x,
                    D.hy - D.y);
            //отрисовываем героя и зарядку
            paint(g);
            za.paint(g);
        }
    }

    //обновляем характеристики героя
    public void za() {
        // Charge grows by 40 once z exceeds 40, i.e. every 41 charging frames, so from 0 it reads
        // 40, 80, then 120, which the next check clamps to 100.
        if (z > z1) {// время перезарядки
            D.ZA += 40;//скорость перезарядки
            z = 0;//таймер зарядки перезар.
        }
        // While charge is full, t rises each call; after 51 calls it passes 50, health drops by 10
        // and t restarts, so a full charge keeps costing health.
        if (D.ZA >= 100) {//перепробивание
            D.ZA = 100;
            t++;
        }
        if (t > t1) {//время урона
            D.ZD -= 10;
            t = 0;//таймер перез.
        }
        // At zero or less the frame is set to (40, 210) and ZD is pinned at 0, which also blocks
        // movement in Key and V attacks in Stolk.
        if (D.ZD <= 0) {//смерть
            setFrame(40, 210);
            D.ZD = 0;
        }
    }

    //функция управления героем и контроль мира на выход над пределы
    public void Key(int key) {
        k = key;// для своей атаки
        // Movement needs at least 1 health; each arrow moves by sk, sets st and calls npA with 3
        // and a direction-specific value.
        if (D.ZD >= 1) {
            if (key == KeyEvent.VK_UP) {
                D.hy -= sk;
                st = 1;
                npA(3, 35);
            }
            if (key == KeyEvent.VK_DOWN) {
                D.hy += sk;
                st = 2;
                npA(3, 0);
            }
            if (key == KeyEvent.VK_LEFT) {
                D.hx -= sk;
                st = 3;
                npA(3, 70);
            }
            if (key == KeyEvent.VK_RIGHT) {
                D.hx += sk;
                st = 4;
                npA(3, 105);
            }
        }

        // Bounds undo one step instead of clamping to the edge: hx 3 with sk 5 going left gives
        // -2, and this adds 5 back to 3. These run even at zero health, and with sk 0 they leave
        // an out-of-range value unchanged.
        if (D.hx <= 1) {
            D.hx += sk;
        }
        if (D.hy <= 1) {
            D.hy += sk;
        }
        if (D.hx >= 1896) {
            D.hx -= sk;
        }
        if (D.hy >= 1880) {
            D.hy -= sk;
        }
    }

    //координаты "цели"
    private void updateCelSprite() {
        // OR sets the reach from the hero's screen position along the facing: 1 is 80, 2 is 120, 3
        // is 160, 4 is 140, 5 is 200, 6 is 250 pixels, with 10 more when facing down; 0 parks the
        // marker off-screen and other values leave it unmoved.
        if (D.OR == 0) {
            ce.setPosition(-300, -300);
        }
        if ((st == 1) & (D.OR == 1)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y - 80);
        }
        if ((st == 2) & (D.OR == 1)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y + 90);
        }
        if ((st == 3) & (D.OR == 1)) {
            ce.setPosition(D.hx - D.x - 80,
                    D.hy - D.y);
        }
        if ((st == 4) & (D.OR == 1)) {
            ce.setPosition(D.hx - D.x + 80,
                    D.hy - D.y);
        }
        
        if ((st == 1) & (D.OR == 2)) {
            ce.setPosition(D.hx - D.x, 
                    D.hy - D.y - 120);
        }
        if ((st == 2) & (D.OR == 2)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y + 130);
        }
        if ((st == 3) & (D.OR == 2)) {
            ce.setPosition(D.hx - D.x - 120,
                    D.hy - D.y);
        }
        if ((st == 4) & (D.OR == 2)) {
            ce.setPosition(D.hx - D.x + 120,
                    D.hy - D.y);
        }
        
        if ((st == 1) & (D.OR == 3)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y - 160);
        }
        if ((st == 2) & (D.OR == 3)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y + 170);
        }
        if ((st == 3) & (D.OR == 3)) {
            ce.setPosition(D.hx - D.x - 160,
                    D.hy - D.y);
        }
        if ((st == 4) & (D.OR == 3)) {
            ce.setPosition(D.hx - D.x + 160,
                    D.hy - D.y);
        }
        
        if ((st == 1) & (D.OR == 4)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y - 140);
        }
        if ((st == 2) & (D.OR == 4)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y + 150);
        }
        if ((st == 3) & (D.OR == 4)) {
            ce.setPosition(D.hx - D.x - 140,
                    D.hy - D.y);
        }
        if ((st == 4) & (D.OR == 4)) {
            ce.setPosition(D.hx - D.x + 140,
                    D.hy - D.y);
        }
        
        if ((st == 1) & (D.OR == 5)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y - 200);
        }
        if ((st == 2) & (D.OR == 5)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y + 210);
        }
        if ((st == 3) & (D.OR == 5)) {
            ce.setPosition(D.hx - D.x - 200,
                    D.hy - D.y);
        }
        if ((st == 4) & (D.OR == 5)) {
            ce.setPosition(D.hx - D.x + 200,
                    D.hy - D.y);
        }
        
        if ((st == 1) & (D.OR == 6)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y - 250);
        }
        if ((st == 2) & (D.OR == 6)) {
            ce.setPosition(D.hx - D.x,
                    D.hy - D.y + 260);
        }
        if ((st == 3) & (D.OR == 6)) {
            ce.setPosition(D.hx - D.x - 250,
                    D.hy - D.y);
        }
        if ((st == 4) & (D.OR == 6)) {
            ce.setPosition(D.hx - D.x + 250,
                    D.hy - D.y);
        }
    }

    //своя главная атака
    public void Stolk(Npc[] np) {
        // Each Npc's kp is cleared and set to 1 only while it is being hit. A hit needs V as last
        // key, the matching facing, the marker over the Npc, both Npc and hero alive and PA at
        // least 1; D.UR damage and one PA are spent only once s has reached s1.
        for (Npc np1 : np) {
            np1.kp = 0;
            s++;
            // вверх
            if (((k == KeyEvent.VK_V)
                    & (st == 1))
                    & (ce.collides(np1))
                    & (np1.zd >= 1)
                    & D.ZD >= 1
                    & D.PA >= 1) {
                // Kadr2 is called on every matching check, while damage waits for the s counter.
                Kadr2(2, 20, 140, 40, 175);
                np1.kp = 1;
                if (s >= s1) {
                    np1.zd -= D.UR;
                    D.PA--;
                    s = 0;
                }
            }
            //vниз
            if (((k == KeyEvent.VK_V)
                    & (st == 2))
                    & (ce.collides(np1))
                    & (np1.zd >= 1)
                    & D.ZD >= 1
                    & D.PA >= 1) {
                Kadr2(2, 0, 140, 20, 175);
                np1.kp = 1;
                if (s >= s1) {
                    np1.zd -= D.UR;
                    D.PA--;
                    s = 0;
                }
            }
            //влево
            if (((k == KeyEvent.VK_V)
                    & (st == 3))
                    & (ce.collides(np1))
                    & (np1.zd >= 1)
                    & D.ZD >= 1
                    & D.PA >= 1) {
                Kadr2(2, 40, 140, 0, 210);
                np1.kp = 1;
                if (s >= s1) {
                    np1.zd -= D.UR;
                    D.PA--;
                    s = 0;
                }
            }
            //вправо
            if (((k == KeyEvent.VK_V)
                    & (st == 4))
                    & (ce.collides(np1))
                    & (np1.zd >= 1)
                    & D.ZD >= 1
                    & D.PA >= 1) {
                Kadr2(2, 0, 175, 20, 210);
                np1.kp = 1;
                if (s >= s1) {
                    np1.zd -= D.UR;
                    D.PA--;
                    s = 0;
                }
            }
        }
    }

    //атака предметов на Карте
    public void Sto(Npc np) {
        // Same rule as Stolk for one map object, triggered by Enter and without the hero-health
        // check.
        np.kp = 0;
        s++;
        // вверх
        if (((k == KeyEvent.VK_ENTER)
                & (st == 1))
                & (ce.collides(np))
                & (np.zd >= 1)
                & D.PA >= 1) {
            Kadr2(2, 1, 4, 2, 5);
            np.kp = 1;
            if (s >= s1) {
                np.zd -= D.UR;
                D.PA--;
                s = 0;
            }
        }
        //vниз
        if (((k == KeyEvent.VK_ENTER)
                & (st == 2))
                & (ce.collides(np))
                & (np.zd >= 1)
                & D.PA >= 1) {
            Kadr2(2, 0, 4, 1, 5);
            np.kp = 1;
            if (s >= s1) {
                np.zd -= D.UR;
                D.PA--;
                s = 0;
            }
        }
        //влево
        if (((k == KeyEvent.VK_ENTER)
                & (st == 3))
                & (ce.collides(np))
                & (np.zd >= 1)
                & D.PA >= 1) {
            Kadr2(2, 2, 4, 0, 6);
            np.kp = 1;
            if (s >= s1) {
                np.zd -= D.UR;
                D.PA--;
                s = 0;
            }
        }
        //вправо
        if (((k == KeyEvent.VK_ENTER)
                & (st == 4))
                & (ce.collides(np))
                & (np.zd >= 1)
                & D.PA >= 1) {
            Kadr2(2, 0, 5, 1, 6);
            np.kp = 1;
            if (s >= s1) {
                np.zd -= D.UR;
                D.PA--;
                s = 0;
            }
        }
    }

    //методы-коллизии и стойка героя
    public void TiDe(Sprite target, int x, int y, int w, int h) {
        // The hero's sprite is moved to its current screen position before testing, so collides
        // sees the latest step. On overlap it goes one sk back against its facing: facing down at
        // hy 500 with sk 5 gives hy 495, then sk becomes 0.
        target.RegCollides(x, y, w, h);
        setPosition(D.hx - D.x,
                D.hy - D.y);
        if (target.collides(this) & (st == 1)) {
            D.hy += sk;
            sk = 0;
        }
        if (target.collides(this) & (st == 2)) {
            D.hy -= sk;
            sk = 0;
        }
        if (target.collides(this) & (st == 3)) {
            D.hx += sk;
            sk = 0;
        }
        if (target.collides(this) & (st == 4)) {
            D.hx -= sk;
            sk = 0;
        }
    }

    public void Pr(Sprite c) {
        // Prm is tested before Prb, so if both hold pr ends at 1.
        if (Prm(c)) {
            pr = 0;
        }
        if (Prb(c)) {
            pr = 1;
        }
    }

    public void StolkMap(Sprite c) {
        // D.op picks the blocking rectangle for c; 15, 16, 20 and 24 skip Pr so pr stays
        // unchanged, any op outside 10..24 does nothing, and each case applies only while the hero
        // already collides with c.
        if (collides(c) & D.op == 10) {//большой
            Pr(c);
            TiDe(c, 30, 50, 30, 20);
        }
        if (collides(c) & D.op == 11) {//большой
            Pr(c);
            TiDe(c, 40, 50, 20, 20);
        }
        if (collides(c) & D.op == 12) {//большой
            Pr(c);
            TiDe(c, 30, 50, 30, 20);
        }
        if (collides(c) & D.op == 13) {//большой
            Pr(c);
            TiDe(c, 30, 50, 30, 20);
        }
        if (collides(c) & D.op == 14) {//большой
            Pr(c);
            TiDe(c, 30, 50, 30, 20);
        }
        if (collides(c) & D.op == 15) {//маленький
            TiDe(c, 5, 20, 5, 25);
        }
        if (collides(c) & D.op == 16) {//маленький
            TiDe(c, 20, 5, 25, 5);
        }
        if (collides(c) & D.op == 17) {//mini
            Pr(c);
            TiDe(c, 5, 50, 5, 20);
        }
        if (collides(c) & D.op == 18) {//mini
            Pr(c);
            TiDe(c, 5, 50, 5, 20);
        }
        if (collides(c) & D.op == 19) {//mini
            Pr(c);
            TiDe(c, 5, 50, 5, 20);
        }
        if (collides(c) & D.op == 20) {//mini
            TiDe(c, 5, 20, 5, 25);
        }
        if (collides(c) & D.op == 21) {//mini
            Pr(c);
            TiDe(c, 20, 20, 20, 20);
        }
        if (collides(c) & D.op == 22) {//mini
            Pr(c);
            TiDe(c, 20, 20, 20, 20);
        }
        if (collides(c) & D.op == 23) {//mini
            Pr(c);
            TiDe(c, 20, 20, 20, 20);
        }
        if (collides(c) & D.op == 24) {//mini
            TiDe(c, 5, 10, 5, 5);
        }
    }
}
