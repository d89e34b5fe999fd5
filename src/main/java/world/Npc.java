/*
 * Runs one NPC per frame: p or pp picks a behaviour from the id argument, moves the NPC by sk in
 * direction st, and tests four probe boxes around it against the hero point (D.hx, D.hy) and
 * against its rival n. While a probe touches, the NPC lowers D.ZD or n.zd. Both methods share
 * every field but use different frame positions, step animations and pause lengths. pp stores its
 * sok in soo, and p reads soo in place of its own argument. p0 and p1 paint the NPC in one of two
 * passes chosen by pr, StolkMap and TiDe undo a step into a map object, and npc must set n before
 * p or pp runs.
 */
package world;

import Dalnolin.Game.Sprite;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Random;

/**
 * World coordinates x, y are kept apart from the drawn position; every paint path first converts
 * them with setPosition(x - D.x, y - D.y).
 */
public class Npc extends Sprite {

    /**
     * World position; starts at (520, 200) and changes by sk on each moving call.
     */
    public int x = 520;
    public int y = 200;
    /**
     * st is the direction of the next step: 1 up (y -= sk), 2 down, 3 left (x -= sk), 4 right, 0
     * stand. It starts at 1, so on their first call ids 5 and 6 take one upward step before their
     * probes can run, because those probes require st == 0.
     */
    public int st = 1;
    /**
     * stt holds the last chase direction set by the direction probes. Unlike st it is not cleared
     * at the end of the call, so TiDe can still reverse that step. The wandering behaviour sets it
     * to 0.
     */
    public int stt;

    /**
     * s counts calls of the random wander; when it passes 200 a new st is drawn.
     */
    public int s = 0;
    /**
     * pr picks the paint pass, 0 for p0 and 1 for p1. Pr sets it, and p and pp force it to 0 when
     * zd or n.zd falls to 0 or below.
     */
    public int pr = 1;
    /**
     * sk is the pixels per step; TiDe steps back by the same sk, so a blocked step is undone
     * exactly.
     */
    public int sk = 4;

    /**
     * zd starts at 100 and the rival's attacks lower it. Most behaviours run only while it is
     * above 1, and a beaten NPC has it set to -60.
     */
    public int zd = 100;
    /**
     * sek records which probe touched the target this call, 1 to 4, or 0 for none. The value
     * carries into the next call, where the chase step runs only if it is 0.
     */
    public int sek;
    /**
     * idd is the target mode: 0 wander, 1 the hero point, 2 the rival n.
     */
    public int idd = 0;
    /**
     * sh is a bucket derived from zd at the end of p and pp.
     */
    public int sh;
    /**
     * soo is the facing last passed to pp; p uses it in place of its own sok.
     */
    public int soo = 1;
    /**
     * moving is set when a chase step ran, so the idle facing frame does not overwrite the walking
     * frame that npA just set.
     */
    int moving = 0;
    /**
     * kp puts kr at this NPC while this NPC fights the rival; the rival's p or pp also writes it
     * through n.kp.
     */
    public int kp = 0;
    /**
     * kk puts kt at the hero point while the hero is being hit.
     */
    public int kk = 0;

    /**
     * Two effect sprites built from D.kr with 20x20 frames; each is parked at (-300, -300)
     * whenever its flag is 0.
     */
    public Sprite kr;
    public Sprite kt;

    Random random = new Random();
    /**
     * Damage is applied only on calls where timer.s reads 0, and p and pp call timer.pause on
     * every call.
     */
    Time timer;

    /**
     * Rival, set through npc; p and pp read n.zd on every call, whatever the id.
     */
    public Npc n;

    public Npc(BufferedImage image, int frameWidth, int frameHeight)
    {
        super(image, frameWidth, frameHeight);

        // Both effect sprites start parked at (-300, -300) and stay there until kp or kk moves
        // them next to a target.
        kr = new Sprite(D.kr, 20, 20);
        kr.setPosition(-300, -300);
        kt = new Sprite(D.kr, 20, 20);
        kt.setPosition(-300, -300);
        timer = new Time();
    }

    public void p(Graphics2D g, int id, int sok, int ra, Hero h) {
        // The sok argument is discarded: p faces the way soo says. If pp never runs for this NPC,
        // soo keeps its initial value of 1.
        sok = soo;

        //если id NPC = 1
        if (id == 1 & (zd > 1)) {
            // Wander-and-fight. While idd is 0 the NPC walks in direction st and checks the
            // probes. A hit switches idd, and the matching attack block below runs in the same
            // call because the blocks are separate ifs. stt is cleared so TiDe reverses only the
            // st step here.
            stt = 0;
            if (idd == 0) {
                // Worked: s counts 1, 2, … 201; at 201 a new st is drawn and s returns to 0, so
                // the direction changes every 201 calls. nextInt(5) gives 0 to 4, and 0 leaves the
                // NPC standing.
                s++;
                if (s > 200) {
                    st = random.nextInt(5); //0,1,2,3,4
                    s = 0;
                }

                // Each direction gets its own row for npA, then moves by sk. A step into a map
                // object is reversed later by TiDe.
                if (st == 1) {
                    npA(3, 35);
                    y -= sk;
                }

                if (st == 2) {
                    npA(3, 0);
                    y += sk;
                }

                if (st == 3) {
                    npA(3, 70);
                    x -= sk;
                }

                if (st == 4) {
                    npA(3, 105);
                    x += sk;
                }

                // Probe boxes with ra = 0: 40x70 at (x, y), 40x70 at (x, y + 50), 70x40 at (x, y)
                // and 70x40 at (x + 50, y). The hero point is tested only while D.ZD is at least
                // 1.
                if (D.ZD >= 1) {
                    if (rect(x, y, D.hx, D.hy, 40, 70 + ra)) {
                        idd = 1;
                    }
                    if (rect(x, y + 50 + ra, D.hx, D.hy, 40, 70 + ra)) {
                        idd = 1;
                    }
                    if (rect(x, y, D.hx, D.hy, 70 + ra, 40)) {
                        idd = 1;
                    }
                    if (rect(x + 50 + ra, y, D.hx, D.hy, 70 + ra, 40)) {
                        idd = 1;
                    }
                }

                // Rival probes come after the hero probes, so when both touch, idd ends at 2 and
                // the rival is attacked. A rival whose zd is 1 or less is ignored.
                if (rect(x, y, n.x, n.y, 40, 70 + ra) & n.zd > 1) {
                    idd = 2;
                }
                if (rect(x, y + 50 + ra, n.x, n.y, 40, 70 + ra) & n.zd > 1) {
                    idd = 2;
                }
                if (rect(x, y, n.x, n.y, 70 + ra, 40) & n.zd > 1) {
                    idd = 2;
                }
                if (rect(x + 50 + ra, y, n.x, n.y, 70 + ra, 40) & n.zd > 1) {
                    idd = 2;
                }
            }
            //атакует героя
            if (idd == 1) {
                // sek is recomputed from scratch each call. When several probes overlap the
                // target, the last one tested wins, so 4 beats 3, 2 and 1.
                sek = 0;

                if (D.ZD >= 1) {
                    if (rect(x, y, D.hx, D.hy, 40, 70 + ra)) {
                        sek = 1;
                    }
                    if (rect(x, y + 50 + ra, D.hx, D.hy, 40, 70 + ra)) {
                        sek = 2;
                    }
                    if (rect(x, y, D.hx, D.hy, 70 + ra, 40)) {
                        sek = 3;
                    }
                    if (rect(x + 50 + ra, y, D.hx, D.hy, 70 + ra, 40)) {
                        sek = 4;
                    }
                }

                // With no contact the idle frame for the stored facing is shown; a sok outside 1
                // to 4 leaves the previous frame in place.
                if (sek == 0 & sok == 1) {
                    setFrame(20, 140); //up
                }
                if (sek == 0 & sok == 2) {
                    setFrame(0, 140); //down
                }
                if (sek == 0 & sok == 3) {
                    setFrame(40, 140); //left
                }
                if (sek == 0 & sok == 4) {
                    setFrame(0, 175); //right
                }

                // On contact, Kadr2 gets two frame positions that depend on which probe matched.
                if (sek == 1) {
                    Kadr2(2, 20, 140, 40, 175);
                }
                if (sek == 2) {
                    Kadr2(2, 0, 140, 20, 175);
                }
                if (sek == 3) {
                    Kadr2(2, 40, 140, 0, 210);
                }
                if (sek == 4) {
                    Kadr2(2, 0, 175, 20, 210);
                }

                // Once contact is lost, or D.ZD drops below 1, the NPC resumes wandering on the
                // next call and kt is parked.
                if (sek == 0) {
                    kk = 0;
                    idd = 0;
                }
                // While touching, kt is shown, and D.ZD falls by D.URV on each call where timer.s
                // is 0.
                if (sek >= 1) {
                    kk = 1;
                    if (timer.s == 0) {
                        D.ZD -= D.URV;
                    }
                }
            }

            //атакует другого NPC
            if (idd == 2) {
                // The same four probes are tested against n, here without the D.ZD gate.
                sek = 0;

                if (rect(x, y, n.x, n.y, 40, 70 + ra)) {
                    sek = 1;
                }
                if (rect(x, y + 50 + ra, n.x, n.y, 40, 70 + ra)) {
                    sek = 2;
                }
                if (rect(x, y, n.x, n.y, 70 + ra, 40)) {
                    sek = 3;
                }
                if (rect(x + 50 + ra, y, n.x, n.y, 70 + ra, 40)) {
                    sek = 4;
                }

                if (sek == 0 & sok == 1) {
                    setFrame(20, 140); //up
                }
                if (sek == 0 & sok == 2) {
                    setFrame(0, 140); //down
                }
                if (sek == 0 & sok == 3) {
                    setFrame(40, 140); //left
                }
                if (sek == 0 & sok == 4) {
                    setFrame(0, 175); //right
                }

                if (sek == 1) {
                    Kadr2(2, 20, 140, 40, 175);
                }
                if (sek == 2) {
                    Kadr2(2, 0, 140, 20, 175);
                }
                if (sek == 3) {
                    Kadr2(2, 40, 140, 0, 210);
                }
                if (sek == 4) {
                    Kadr2(2, 0, 175, 20, 210);
                }

                // When contact is lost, both kp flags clear, so the kr of this NPC and of n are
                // parked.
                if (sek == 0) {
                    n.kp = 0;
                    idd = 0;
                    kp = 0;
                }
                // A rival at 0 or below is set to -60, which falls in sh bucket 3, and this NPC
                // goes back to wandering. The check comes before the damage step, so a hit that
                // takes n.zd to 0 or below is caught on a later call.
                if (n.zd <= 0) {
                    n.kp = 0;
                    idd = 0;
                    kp = 0;
                    n.zd = -60;
                }
                // The rival loses 5 per gated call here; the other behaviours use 10, 15 and 8 in
                // p, and 8 and 7 in pp.
                if (sek >= 1) {
                    n.kp = 1;
                    kp = 1;
                    if (timer.s == 0) {
                        n.zd -= 5;
                    }
                }
            }
        }

        //если id NPC = 2
        if (id == 2 & (zd > 1)) {
            // Stationary fighter: it never moves, and the probes choose the target on every call.
            // sek and idd are always set together, so whenever sek >= 1, idd names the target of
            // the last matching probe.
            sek = 0;

            if (D.ZD >= 1) {
                if (rect(x, y, D.hx, D.hy, 40, 70 + ra)) {
                    sek = 1;
                    idd = 1;
                }
                if (rect(x, y + 50 + ra, D.hx, D.hy, 40, 70 + ra)) {
                    sek = 2;
                    idd = 1;
                }
                if (rect(x, y, D.hx, D.hy, 70 + ra, 40)) {
                    sek = 3;
                    idd = 1;
                }
                if (rect(x + 50 + ra, y, D.hx, D.hy, 70 + ra, 40)) {
                    sek = 4;
                    idd = 1;
                }
            }
            // Rival probes use their own boxes; with ra = 0 they are 40x90 at (x + 40, y) and at
            // (x + 40, y + 70), and 90x40 at (x, y + 10) and at (x + 70, y + 10). They are tested
            // after the hero probes, so they override sek and idd.
            if (rect(x + 40, y, n.x, n.y, 40, 90 + ra) & n.zd > 1) {
                sek = 1;
                idd = 2;
            }
            if (rect(x + 40, y + 70 + ra, n.x, n.y, 40, 90 + ra) & n.zd > 1) {
                sek = 2;
                idd = 2;
            }
            if (rect(x, y + 10, n.x, n.y, 90 + ra, 40) & n.zd > 1) {
                sek = 3;
                idd = 2;
            }
            if (rect(x + 70 + ra, y + 10, n.x, n.y, 90 + ra, 40) & n.zd > 1) {
                sek = 4;
                idd = 2;
            }

            if (sek == 0 & sok == 1) {
                setFrame(20, 140); //up
            }
            if (sek == 0 & sok == 2) {
                setFrame(0, 140); //down
            }
            if (sek == 0 & sok == 3) {
                setFrame(40, 140); //left
            }
            if (sek == 0 & sok == 4) {
                setFrame(0, 175); //right
            }

            if (sek == 1) {
                Kadr2(2, 20, 140, 40, 175);
            }
            if (sek == 2) {
                Kadr2(2, 0, 140, 20, 175);
            }
            if (sek == 3) {
                Kadr2(2, 40, 140, 0, 210);
            }
            if (sek == 4) {
                Kadr2(2, 0, 175, 20, 210);
            }

            // Only kk is cleared when there is no contact; idd keeps its last value. Every damage
            // step below needs sek >= 1.
            if (sek == 0) {
                kk = 0;
            }

            if (n.zd <= 0 & idd == 2) {
                n.kp = 0;
                kp = 0;
                n.zd = -60;
            }

            // Hero damage is D.URV and rival damage is 10, each applied only on calls where
            // timer.s is 0.
            if (sek >= 1 & idd == 1 & D.ZD >= 1) {
                kk = 1;
                if (timer.s == 0) D.ZD -= D.URV;
            }
            if (sek >= 1 & idd == 2) {
                n.kp = 1;
                kp = 1;
                if (timer.s == 0) {
                    n.zd -= 10;
                }
            }
        }

        //если id NPC = 3
        if (id == 3 & (zd > 1)) {
            // id 3 only turns toward the hero: the hero probes set sek and idd, but no damage or
            // kt follows, and they run even when D.ZD is below 1. Its rival probes are 50 wide
            // instead of 40.
            sek = 0;

            if (rect(x, y, D.hx, D.hy, 40, 70 + ra)) {
                sek = 1;
                idd = 1;
            }
            if (rect(x, y + 50 + ra, D.hx, D.hy, 40, 70 + ra)) {
                sek = 2;
                idd = 1;
            }
            if (rect(x, y, D.hx, D.hy, 70 + ra, 40)) {
                sek = 3;
                idd = 1;
            }
            if (rect(x + 50 + ra, y, D.hx, D.hy, 70 + ra, 40)) {
                sek = 4;
                idd = 1;
            }

            if (rect(x + 40, y, n.x, n.y, 50, 90 + ra) & n.zd > 1) {
                sek = 1;
                idd = 2;
            }
            if (rect(x + 40, y + 70 + ra, n.x, n.y, 50, 90 + ra) & n.zd > 1) {
                sek = 2;
                idd = 2;
            }
            if (rect(x, y + 10, n.x, n.y, 90 + ra, 50) & n.zd > 1) {
                sek = 3;
                idd = 2;
            }
            if (rect(x + 70 + ra, y + 10, n.x, n.y, 90 + ra, 50) & n.zd > 1) {
                sek = 4;
                idd = 2;
            }

            if (sek == 0 & sok == 1) {
                setFrame(20, 140); //up
            }
            if (sek == 0 & sok == 2) {
                setFrame(0, 140); //down
            }
            if (sek == 0 & sok == 3) {
                setFrame(40, 140); //left
            }
            if (sek == 0 & sok == 4) {
                setFrame(0, 175); //right
            }

            // To face the hero, the idle frames are reused, chosen by which probe matched.
            if (idd == 1) {
                if (sek == 1) {
                    setFrame(20, 140);
                }
                if (sek == 2) {
                    setFrame(0, 140);
                }
                if (sek == 3) {
                    setFrame(40, 140);
                }
                if (sek == 4) {
                    setFrame(0, 175);
                }
            }

            // Only the rival is attacked, losing 15 per gated call.
            if (idd == 2) {
                if (sek == 1) {
                    Kadr2(2, 20, 140, 40, 175);
                }
                if (sek == 2) {
                    Kadr2(2, 0, 140, 20, 175);
                }
                if (sek == 3) {
                    Kadr2(2, 40, 140, 0, 210);
                }
                if (sek == 4) {
                    Kadr2(2, 0, 175, 20, 210);
                }

                if (n.zd <= 0) {
                    n.kp = 0;
                    kp = 0;
                    n.zd = -60;
                }
                if (sek >= 1 & idd == 2) {
                    n.kp = 1;
                    kp = 1;
                    if (timer.s == 0) {
                        n.zd -= 15;
                    }
                }
            }
        }

        //если id NPC = 4
        if (id == 4) {
            // id 4 has no zd check, and it never moves or deals damage. It faces the hero point
            // when a probe matches, and otherwise shows an idle frame for soo taken from a
            // different set of frame positions than the other ids.
            sek = 0;

            if (rect(x, y, D.hx, D.hy, 40, 70 + ra)) {
                sek = 1;
            }
            if (rect(x, y + 50 + ra, D.hx, D.hy, 40, 70 + ra)) {
                sek = 2;
            }
            if (rect(x, y, D.hx, D.hy, 70 + ra, 40)) {
                sek = 3;
            }
            if (rect(x + 50 + ra, y, D.hx, D.hy, 70 + ra, 40)) {
                sek = 4;
            }

            if (sek == 0 & sok == 1) {
                setFrame(20, 35); //up
            }
            if (sek == 0 & sok == 2) {
                setFrame(20, 0); //down
            }
            if (sek == 0 & sok == 3) {
                setFrame(20, 70); //left
            }
            if (sek == 0 & sok == 4) {
                setFrame(20, 105); //right
            }

            if (sek == 1) {
                setFrame(20, 140);
            }
            if (sek == 2) {
                setFrame(0, 140);
            }
            if (sek == 3) {
                setFrame(40, 140);
            }
            if (sek == 4) {
                setFrame(0, 175);
            }
        }

        //если id NPC = 5
        if (id == 5 & zd > 1) {
            // Chaser. Enlarged probes, 220 + ra long with the down and right ones offset by 180 +
            // ra, pick a step toward a target; the step runs, st is cleared, and the normal-size
            // probes then decide whether to fight. With ra = 0, the up probe is 40x220 at (x, y).
            if (D.ZD >= 1) {
                if (rect(x, y, D.hx, D.hy, 40, 70 + ra + 150) & st == 0) {
                    st = 1;
                    stt = 1;
                }
                if (rect(x, y + 180 + ra, D.hx, D.hy, 40, 70 + ra + 150) & st == 0) {
                    st = 2;
                    stt = 2;
                }
                if (rect(x, y, D.hx, D.hy, 70 + ra + 150, 40) & st == 0) {
                    st = 3;
                    stt = 3;
                }
                if (rect(x + 180 + ra, y, D.hx, D.hy, 70 + ra + 150, 40) & st == 0) {
                    st = 4;
                    stt = 4;
                }
            }
            // Every enlarged probe requires st == 0, so here the first match wins, unlike the
            // fight probes where the last match wins. The hero probes are tested first, so the
            // hero is chased when both targets are in range.
            if (rect(x + 40, y, n.x, n.y, 40, 70 + ra + 150) & st == 0 & n.zd > 1) {
                st = 1;
                stt = 1;
            }
            if (rect(x + 40, y + 180 + ra, n.x, n.y, 40, 70 + ra + 150) & st == 0 & n.zd > 1) {
                st = 2;
                stt = 2;
            }
            if (rect(x, y + 10, n.x, n.y, 70 + ra + 150, 40) & st == 0 & n.zd > 1) {
                st = 3;
                stt = 3;
            }
            if (rect(x + 180 + ra, y + 10, n.x, n.y, 70 + ra + 150, 40) & st == 0 & n.zd > 1) {
                st = 4;
                stt = 4;
            }

            // sek still holds the previous call's result, so the NPC does not step while it was in
            // contact.
            if (sek == 0) {
                if (st == 1) {
                    npA(3, 35);
                    y -= sk;
                    moving = 1;
                }

                if (st == 2) {
                    npA(3, 0);
                    y += sk;
                    moving = 1;
                }

                if (st == 3) {
                    npA(3, 70);
                    x -= sk;
                    moving = 1;
                }

                if (st == 4) {
                    npA(3, 105);
                    x += sk;
                    moving = 1;
                }
            }

            // Clearing st makes each call choose its direction afresh; stt keeps this step's
            // direction for TiDe.
            st = 0;

            sek = 0;
            if (D.ZD >= 1) {
                if (rect(x, y, D.hx, D.hy, 40, 70 + ra)) {
                    sek = 1;
                    idd = 1;
                }
                if (rect(x, y + 50 + ra, D.hx, D.hy, 40, 70 + ra)) {
                    sek = 2;
                    idd = 1;
                }
                if (rect(x, y, D.hx, D.hy, 70 + ra, 40)) {
                    sek = 3;
                    idd = 1;
                }
                if (rect(x + 50 + ra, y, D.hx, D.hy, 70 + ra, 40)) {
                    sek = 4;
                    idd = 1;
                }
            }
            if (rect(x, y, n.x, n.y, 40, 70 + ra) & n.zd > 1) {
                sek = 1;
                idd = 2;
            }
            if (rect(x, y + 50 + ra, n.x, n.y, 40, 70 + ra) & n.zd > 1) {
                sek = 2;
                idd = 2;
            }
            if (rect(x, y, n.x, n.y, 70 + ra, 40) & n.zd > 1) {
                sek = 3;
                idd = 2;
            }
            if (rect(x + 50 + ra, y, n.x, n.y, 70 + ra, 40) & n.zd > 1) {
                sek = 4;
                idd = 2;
            }

            // Skipped after a step, so the walking frame set by npA stays in place.
            if (moving == 0) {
                if (sek == 0 & sok == 1) {
                    setFrame(20, 140); //up
                }
                if (sek == 0 & sok == 2) {
                    setFrame(0, 140); //down
                }
                if (sek == 0 & sok == 3) {
                    setFrame(40, 140); //left
                }
                if (sek == 0 & sok == 4) {
                    setFrame(0, 175); //right
                }
            }

            if (sek == 1) {
                Kadr2(2, 20, 140, 40, 175);
            }
            if (sek == 2) {
                Kadr2(2, 0, 140, 20, 175);
            }
            if (sek == 3) {
                Kadr2(2, 40, 140, 0, 210);
            }
            if (sek == 4) {
                Kadr2(2, 0, 175, 20, 210);
            }

            // moving stays set through contact and clears on the first call without contact, after
            // that call has already skipped the idle frame.
            if (sek == 0) {
                kk = 0;
                moving = 0;
            }

            // A beaten rival is set to -60, and both kp flags clear.
            if (n.zd <= 0 & idd == 2) {
                n.kp = 0;
                kp = 0;
                n.zd = -60;
            }

            if (sek >= 1 & idd == 1) {
                kk = 1;
                if (timer.s == 0) D.ZD -= D.URV;
            }
            if (sek >= 1 & idd == 2) {
                n.kp = 1;
                kp = 1;
                if (timer.s == 0) n.zd -= 8;
            }
        }

        //если id NPC = 6
        if (id == 6 & (zd > 1)) {
            // Chases the hero point with the same enlarged probes, but without the D.ZD gate and
            // without attacking. After the step, a match on the third normal probe sets sek to 3,
            // which blocks the step on the next call; the other probes leave sek at 0.
            if (rect(x, y, D.hx, D.hy, 40, 70 + ra + 150) & st == 0) {
                st = 1;
                stt = 1;
            }
            if (rect(x, y + 180 + ra, D.hx, D.hy, 40, 70 + ra + 150) & st == 0) {
                st = 2;
                stt = 2;
            }
            if (rect(x, y, D.hx, D.hy, 70 + ra + 150, 40) & st == 0) {
                st = 3;
                stt = 3;
            }
            if (rect(x + 180 + ra, y, D.hx, D.hy, 70 + ra + 150, 40) & st == 0) {
                st = 4;
                stt = 4;
            }

            if (sek == 0) {
                if (st == 1) {
                    npA(3, 35);
                    y -= sk;
                    moving = 1;
                }

                if (st == 2) {
                    npA(3, 0);
                    y += sk;
                    moving = 1;
                }

                if (st == 3) {
                    npA(3, 70);
                    x -= sk;
                    moving = 1;
                }

                if (st == 4) {
                    npA(3, 105);
                    x += sk;
                    moving = 1;
                }
            }

            st = 0;

            sek = 0;
            if (rect(x, y, D.hx, D.hy, 40, 70 + ra)) {
                st = 0;
            }
            if (rect(x, y + 50 + ra, D.hx, D.hy, 40, 70 + ra)) {
                st = 0;
            }
            if (rect(x, y, D.hx, D.hy, 70 + ra, 40)) {
                sek = 3;
                st = 0;
            }
            if (rect(x + 50 + ra, y, D.hx, D.hy, 70 + ra, 40)) {
                st = 0;
            }

        }

        //npcFightEffect
        if (kp == 1) {
            // The effect sprites use the same world-to-draw conversion as the NPC: kr sits 6 below
            // this NPC and kt sits 6 below the hero point.
            kr.nextFrame(1);
            kr.setPosition(x - D.x, y + 6 - D.y);
        }

        if (kp == 0) kr.setPosition(-300, -300);

        //hitEffect
        if (kk == 1) {
            kt.nextFrame(1);
            kt.setPosition(D.hx - D.x, D.hy + 6 - D.y);
        }

        if (kk == 0) kt.setPosition(-300, -300);

        timer.pause(20);

        // This runs after every behaviour branch, so once zd is 0 or below its frame replaces
        // whatever they set, and pr 0 moves the NPC into the p0 pass.
        if (zd <= 0) {
            setFrame(40, 210);
            kk = 0;
            kp = 0;
            pr = 0;
        }

        //если противник мёртв
        if (n.zd <= 0) {
            // This also runs while this NPC is alive, so a beaten rival clears both effects and
            // moves this NPC into the p0 pass.
            kk = 0;
            kp = 0;
            pr = 0;
        }

        kr.paint(g);
        kt.paint(g);

        // Worked: zd 100 gives 1, -60 gives 3 and -150 gives 4. A zd of exactly 1 matches no line,
        // so sh keeps its previous value.
        if (zd > 1) sh = 1;
        if (zd <= 0) sh = 2;
        if (zd <= -20) sh = 3;
        if (zd <= -100) sh = 4;
    }

    /**
     * Paints the NPC only when pr is 0. predel runs either way.
     */
    public void p0(Graphics2D g) {
        if (pr == 0) {
            setPosition(x - D.x, y - D.y);
            paint(g);
        }
        predel();
    }

    /**
     * Counterpart of p0 for pr == 1. In the shown code pr is only ever 0 or 1, so when both passes
     * are called the NPC is painted once per frame.
     */
    public void p1(Graphics2D g) {
        if (pr == 1) {
            setPosition(x - D.x, y - D.y);
            paint(g);
        }
        predel();
    }

    /**
     * Same flow as p with a different frame layout: walking uses npA(4, row) for id 1, attacks use
     * npA(2, row) with rows 140 to 245, the pause is 30 and the final frame is (20, 280). Only ids
     * 1 and 2 have behaviour here.
     */
    public void pp(Graphics2D g, int id, int sok, int ra, Hero h) {
        // Recording sok here is what p reads back through soo.
        soo = sok;

        //если id NPC = 1
        if (id == 1 & (zd > 1)) {
            stt = 0;
            if (idd == 0) {
                s++; //плавное изменение направлений
                if (s > 200) {
                    st = random.nextInt(5); //0,1,2,3,4
                    s = 0;
                }

                if (st == 1) {
                    npA(4, 35);
                    y -= sk;
                }

                if (st == 2) {
                    npA(4, 0);
                    y += sk;
                }

                if (st == 3) {
                    npA(4, 70);
                    x -= sk;
                }

                if (st == 4) {
                    npA(4, 105);
                    x += sk;
                }

                if (D.ZD >= 1) {
                    if (rect(x, y, D.hx, D.hy, 40, 70 + ra)) {
                        idd = 1;
                    }
                    if (rect(x, y + 50 + ra, D.hx, D.hy, 40, 70 + ra)) {
                        idd = 1;
                    }
                    if (rect(x, y, D.hx, D.hy, 70 + ra, 40)) {
                        idd = 1;
                    }
                    if (rect(x + 50 + ra, y, D.hx, D.hy, 70 + ra, 40)) {
                        idd = 1;
                    }
                }

                if (rect(x, y, n.x, n.y, 40, 70 + ra) & n.zd > 1) {
                    idd = 2;
                }
                if (rect(x, y + 50 + ra, n.x, n.y, 40, 70 + ra) & n.zd > 1) {
                    idd = 2;
                }
                if (rect(x, y, n.x, n.y, 70 + ra, 40) & n.zd > 1) {
                    idd = 2;
                }
                if (rect(x + 50 + ra, y, n.x, n.y, 70 + ra, 40) & n.zd > 1) {
                    idd = 2;
                }
            }

            //атакует героя
            if (idd == 1) {
                // Same contact test as p's id 1. Losing contact sends the NPC back to wandering on
                // the next call.
                sek = 0;

                if (D.ZD >= 1) {
                    if (rect(x, y, D.hx, D.hy, 40, 70 + ra)) {
                        sek = 1;
                    }
                    if (rect(x, y + 50 + ra, D.hx, D.hy, 40, 70 + ra)) {
                        sek = 2;
                    }
                    if (rect(x, y, D.hx, D.hy, 70 + ra, 40)) {
                        sek = 3;
                    }
                    if (rect(x + 50 + ra, y, D.hx, D.hy, 70 + ra, 40)) {
                        sek = 4;
                    }
                }

                // The idle frames here use column 20 with rows 0 to 105, unlike the idle frames in
                // p.
                if (sek == 0 & sok == 1) {
                    setFrame(20, 35); //up
                }
                if (sek == 0 & sok == 2) {
                    setFrame(20, 0); //down
                }
                if (sek == 0 & sok == 3) {
                    setFrame(20, 70); //left
                }
                if (sek == 0 & sok == 4) {
                    setFrame(20, 105); //right
                }

                if (sek == 1) {
                    npA(2, 140);
                }
                if (sek == 2) {
                    npA(2, 175);
                }
                if (sek == 3) {
                    npA(2, 210);
                }
                if (sek == 4) {
                    npA(2, 245);
                }

                if (sek == 0) {
                    kk = 0;
                    idd = 0;
                }

                if (sek >= 1) {
                    kk = 1;
                    if (timer.s == 0) D.ZD -= D.URV;
                }
            }

            //атакует другого NPC
            if (idd == 2) {
                // Rival branch. Losing contact or beating the rival clears both kp flags and
                // resets idd.
                sek = 0;

                if (rect(x, y, n.x, n.y, 40, 70 + ra)) {
                    sek = 1;
                }
                if (rect(x, y + 50 + ra, n.x, n.y, 40, 70 + ra)) {
                    sek = 2;
                }
                if (rect(x, y, n.x, n.y, 70 + ra, 40)) {
                    sek = 3;
                }
                if (rect(x + 50 + ra, y, n.x, n.y, 70 + ra, 40)) {
                    sek = 4;
                }

                if (sek == 0 & sok == 1) {
                    setFrame(20, 35); //up
                }
                if (sek == 0 & sok == 2) {
                    setFrame(20, 0); //down
                }
                if (sek == 0 & sok == 3) {
                    setFrame(20, 70); //left
                }
                if (sek == 0 & sok == 4) {
                    setFrame(20, 105); //right
                }

                if (sek == 1) {
                    npA(2, 140);
                }
                if (sek == 2) {
                    npA(2, 175);
                }
                if (sek == 3) {
                    npA(2, 210);
                }
                if (sek == 4) {
                    npA(2, 245);
                }

                if (sek == 0) {
                    n.kp = 0;
                    idd = 0;
                    kp = 0;
                }
                if (n.zd <= 0) {
                    n.kp = 0;
                    idd = 0;
                    kp = 0;
                    n.zd = -60;
                }
                // The rival loses 8 per gated call.
                if (sek >= 1) {
                    n.kp = 1;
                    kp = 1;
                    if (timer.s == 0) {
                        n.zd -= 8;
                    }
                }
            }
        }

        //если id NPC = 2
        if (id == 2 & (zd > 1)) {
            // pp's chaser. Unlike p's id 5, its rival direction probes use the same offsets as the
            // hero probes.
            if (D.ZD >= 1) {
                if (rect(x, y, D.hx, D.hy, 40, 70 + ra + 150) & st == 0) {
                    st = 1;
                    stt = 1;
                }
                if (rect(x, y + 180 + ra, D.hx, D.hy, 40, 70 + ra + 150) & st == 0) {
                    st = 2;
                    stt = 2;
                }
                if (rect(x, y, D.hx, D.hy, 70 + ra + 150, 40) & st == 0) {
                    st = 3;
                    stt = 3;
                }
                if (rect(x + 180 + ra, y, D.hx, D.hy, 70 + ra + 150, 40) & st == 0) {
                    st = 4;
                    stt = 4;
                }
            }
            if (rect(x, y, n.x, n.y, 40, 70 + ra + 150) & st == 0 & n.zd > 1) {
                st = 1;
                stt = 1;
            }
            if (rect(x, y + 180 + ra, n.x, n.y, 40, 70 + ra + 150) & st == 0 & n.zd > 1) {
                st = 2;
                stt = 2;
            }
            if (rect(x, y, n.x, n.y, 70 + ra + 150, 40) & st == 0 & n.zd > 1) {
                st = 3;
                stt = 3;
            }
            if (rect(x + 180 + ra, y, n.x, n.y, 70 + ra + 150, 40) & st == 0 & n.zd > 1) {
                st = 4;
                stt = 4;
            }
            if (sek == 0) {
                if (st == 1) {
                    npA(3, 35);
                    y -= sk;
                    moving = 1;
                }

                if (st == 2) {
                    npA(3, 0);
                    y += sk;
                    moving = 1;
                }

                if (st == 3) {
                    npA(3, 70);
                    x -= sk;
                    moving = 1;
                }

                if (st == 4) {
                    npA(3, 105);
                    x += sk;
                    moving = 1;
                }
            }
            st = 0;

            sek = 0;
            // Each D.ZD check guards only the if directly beneath it.
            if (D.ZD >= 1)
                if (rect(x, y, D.hx, D.hy, 40, 70 + ra)) {
                    sek = 1;
                    idd = 1;
                }

            if (D.ZD >= 1)
                if (rect(x, y + 50 + ra, D.hx, D.hy, 40, 70 + ra)) {
                    sek = 2;
                    idd = 1;
                }

            if (D.ZD >= 1)
                if (rect(x, y, D.hx, D.hy, 70 + ra, 40)) {
                    sek = 3;
                    idd = 1;
                }

            if (D.ZD >= 1)
                if (rect(x + 50 + ra, y, D.hx, D.hy, 70 + ra, 40)) {
                    sek = 4;
                    idd = 1;
                }
            if (rect(x, y, n.x, n.y, 40, 70 + ra) & n.zd > 1) {
                sek = 1;
                idd = 2;
            }
            if (rect(x, y + 50 + ra, n.x, n.y, 40, 70 + ra) & n.zd > 1) {
                sek = 2;
                idd = 2;
            }
            if (rect(x, y, n.x, n.y, 70 + ra, 40) & n.zd > 1) {
                sek = 3;
                idd = 2;
            }
            if (rect(x + 50 + ra, y, n.x, n.y, 70 + ra, 40) & n.zd > 1) {
                sek = 4;
                idd = 2;
            }

            if (moving == 0) {
                if (sek == 0 & sok == 1) {
                    setFrame(20, 35); //up
                }
                if (sek == 0 & sok == 2) {
                    setFrame(20, 0); //down
                }
                if (sek == 0 & sok == 3) {
                    setFrame(20, 70); //left
                }
                if (sek == 0 & sok == 4) {
                    setFrame(20, 105); //right
                }
            }

            if (sek == 1) {
                npA(2, 140);
            }
            if (sek == 2) {
                npA(2, 175);
            }
            if (sek == 3) {
                npA(2, 210);
            }
            if (sek == 4) {
                npA(2, 245);
            }

            if (sek == 0) {
                kk = 0;
                moving = 0;
            }

            if (n.zd <= 0 & idd == 2) {
                n.kp = 0;
                kp = 0;
                n.zd = -60;
            }

            if (sek >= 1 & idd == 1) {
                kk = 1;
                if (timer.s == 0) D.ZD -= D.URV;
            }

            // kk is cleared here, so kt is parked while the rival is being hit; the rival loses 7
            // per gated call.
            if (sek >= 1 & idd == 2) {
                kk = 0;
                kp = 1;
                n.kp = 1;
                if (timer.s == 0) {
                    n.zd -= 7;
                }
            }
        }

        //npcFightEffect
        if (kp == 1) {
            kr.nextFrame(1);
            kr.setPosition(x - D.x, y + 6 - D.y);
        }

        if (kp == 0) kr.setPosition(-300, -300);

        //hitEffect
        if (kk == 1) {
            kt.nextFrame(1);
            kt.setPosition(D.hx - D.x, D.hy + 6 - D.y);
        }

        if (kk == 0) kt.setPosition(-300, -300);

        timer.pause(30);

        // The final frame (20, 280) replaces whatever the branches set once zd is 0 or below.
        if (zd <= 0) {
            setFrame(20, 280);
            kp = 0;
            kk = 0;
            pr = 0;
        }

        //если противник мёртв
        if (n.zd <= 0 & sek == 0) {
            // Unlike p, a beaten rival clears the effects and pr only on calls without contact.
            kk = 0;
            kp = 0;
            pr = 0;
        }

        if (zd > 1) sh = 1;
        if (zd <= 0) sh = 2;
        if (zd <= -20) sh = 3;
        if (zd <= -100) sh = 4;

        kr.paint(g);
        kt.paint(g);
    }

    /**
     * Reverses this call's step when the NPC overlaps object. RegCollides receives the four
     * margins from StolkMap, and the drawn position is refreshed before collides is tested. Each
     * direction held in st or stt is then reversed by sk. Example: st == 1 moved y from 200 to
     * 196, and an overlap puts it back to 200. If st and stt name different directions, both are
     * reversed.
     */
    public void TiDe(Sprite object, int wpx, int wnx, int wpy, int wny) {

        object.RegCollides(wpx, wnx, wpy, wny);

        setPosition(x - D.x, y - D.y);

        if ((object.collides(this) & st == 1) || (object.collides(this) & stt == 1)) { // коллизия вверх
            y += sk;
        }
        if ((object.collides(this) & st == 2) || (object.collides(this) & stt == 2)) { // коллизия вниз
            y -= sk;
        }
        if ((object.collides(this) & st == 3) || (object.collides(this) & stt == 3)) { // коллизия влево
            x += sk;
        }
        if ((object.collides(this) & st == 4) || (object.collides(this) & stt == 4)) { // коллизия вправо
            x -= sk;
        }
    }

    /**
     * Prb is checked second, so when Prm and Prb are both true pr ends at 1; when neither is true,
     * pr keeps its value.
     */
    public void Pr(Sprite object) {
        if (Prm(object)) pr = 0;
        if (Prb(object)) pr = 1;
    }

    /**
     * D.op selects the margins passed to TiDe, and only one branch can match a given value. Values
     * 15, 16, 20 and 24 skip Pr, so touching such an object moves the NPC back without changing
     * its paint pass; a D.op outside 10 to 24 does nothing.
     */
    public void StolkMap(Sprite object) {
        if (collides(object) & D.op == 10) {
            Pr(object);
            TiDe(object,30,50,30,20);
        }

        if (collides(object) & D.op == 11) {
            Pr(object);
            TiDe(object,40,50,20,20);
        }

        if (collides(object) & D.op == 12) {
            Pr(object);
            TiDe(object,30,50,30,20);
        }

        if (collides(object) & D.op == 13) {
            Pr(object);
            TiDe(object,30,50,30,20);
        }

        if (collides(object) & D.op == 14) {
            Pr(object);
            TiDe(object,30,50,30,20);
        }

        if (collides(object) & D.op == 15) {
            TiDe(object,5,20,5,25);
        }

        if (collides(object) & D.op == 16) {
            TiDe(object,20,5,25,5);
        }

        if (collides(object) & D.op == 17) {
            Pr(object);
            TiDe(object,5,50,5,20);
        }

        if (collides(object) & D.op == 18) {
            Pr(object);
            TiDe(object,5,50,5,20);
        }

        if (collides(object) & D.op == 19) {
            Pr(object);
            TiDe(object,5,50,5,20);
        }

        if (collides(object) & D.op == 20) {
            TiDe(object,5,20,5,25);
        }

        if (collides(object) & D.op == 21) {
            Pr(object);
            TiDe(object,20,20,20,20);
        }

        if (collides(object) & D.op == 22) {
            Pr(object);
            TiDe(object,20,20,20,20);
        }

        if (collides(object) & D.op == 23) {
            Pr(object);
            TiDe(object,20,20,20,20);
        }

        if (collides(object) & D.op == 24) {
            TiDe(object,5,10,5,5);
        }
    }

    /**
     * Turns st toward the inside of the map: x at or below 1 gives 4 (step right), y at or below 1
     * gives 2, x at or above 1896 gives 3, and y at or above 1880 gives 1. Later checks win, so at
     * (0, 0) st ends at 2. Only st changes; the NPC moves on the next behaviour step that reads
     * st, and the chasers follow it for one step because their probes need st == 0.
     */
    public void predel() {
        if (x <= 1) st = 4;
        if (y <= 1) st = 2;
        if (x >= 1896) st = 3;
        if (y >= 1880) st = 1;
    }

    /**
     * Must be called before the first p or pp, since both read n.zd on every call; this NPC also
     * writes the rival's kp and zd.
     */
    public void npc(Npc rival) { //задаём врага
        this.n = rival;
    }
}
