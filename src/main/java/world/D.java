/*
 * Global game state shared through static fields: images, sprites built from them, and integer
 * counters and coordinates that classes such as Hero read and write directly. Load builds sprites
 * from OR.png, OD.png, Xa.png, Kam.png and k.png. Load1 reads the character, background and
 * indicator images and creates the sound. Hero's constructor reads cel and za, which Load1 sets,
 * so Load1 must run before any Hero is built. Each loader uses one try block, so the first failed
 * read skips every later assignment in it and leaves those fields null.
 */
package world;

import Dalnolin.Game.Sound;
import Dalnolin.Game.Sprite;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

public class D {

    /**
     * Images read by Load1 (vo to fo, ka, kr, ra, za, cel, bi) or by Load (or, od, xa, ka, kur);
     * ka is read by both, so whichever loader runs last supplies the field.
     */
    public static BufferedImage vo;
    public static BufferedImage st;
    public static BufferedImage ba;
    public static BufferedImage oh;
    public static BufferedImage na;
    public static BufferedImage mo;
    public static BufferedImage fo;
    public static BufferedImage ka;
    public static BufferedImage kr;
    public static BufferedImage ra;
    public static BufferedImage za;
    public static BufferedImage or;
    public static BufferedImage od;
    public static BufferedImage bi;
    public static BufferedImage kur;
    public static BufferedImage xa;
    public static BufferedImage cel;
    public static BufferedImage alf;

    /**
     * All built in Load: pm to sv from or, br to ek from od, ap to la and the ke, no and doc
     * groups from xa, ka1 to ka3 from ka, and k from kur.
     */
    public static Sprite pm;
    public static Sprite sp;
    public static Sprite ak;
    public static Sprite vs;
    public static Sprite fn;
    public static Sprite sv;

    public static Sprite br;
    public static Sprite ks;
    public static Sprite bb;
    public static Sprite ko;
    public static Sprite kn;
    public static Sprite ek;

    public static Sprite ap;
    public static Sprite spr;
    public static Sprite ta;
    public static Sprite pa;
    public static Sprite la;
    public static Sprite ke;
    public static Sprite ke2;
    public static Sprite ke3;
    public static Sprite no;
    public static Sprite no2;
    public static Sprite no3;
    public static Sprite doc;
    public static Sprite doc2;
    public static Sprite k;
    public static Sprite ka1;
    public static Sprite ka2;
    public static Sprite ka3;

    /**
     * Second set built from the same images and argument pairs as the first, differing only in the
     * position they start at.
     */
    public static Sprite pm1;
    public static Sprite sp1;
    public static Sprite ak1;
    public static Sprite vs1;
    public static Sprite fn1;
    public static Sprite sv1;

    public static Sprite br1;
    public static Sprite ks1;
    public static Sprite bb1;
    public static Sprite ko1;
    public static Sprite kn1;
    public static Sprite ek1;

    public static Sprite ap1;
    public static Sprite spr1;
    public static Sprite ta1;
    public static Sprite pa1;
    public static Sprite la1;
    public static Sprite ka11;
    public static Sprite ka21;
    public static Sprite ka31;

    /**
     * Hero treats ZD as the hero's health: movement and attacks need at least 1, and za() takes 10
     * per overcharge period and pins it at 0. ZA is the charge, raised in steps of 40 and capped
     * at 100 by Hero.za().
     */
    public static int ZD;
    public static int ZA;
    public static int RU;
    /**
     * OR from 0 to 6 chooses how far Hero places its target marker; any other value leaves the
     * marker where it was.
     */
    public static int OR;
    public static int OD;

    public static int PM;
    public static int SP;
    public static int AK;
    public static int VS;
    public static int FN;
    public static int SV;

    public static int BR;
    public static int KS;
    public static int BB;
    public static int KO;
    public static int KN;
    public static int EK;

    public static int AP;
    public static int SPR;
    public static int TA;
    /**
     * PA must be at least 1 for Hero's attacks, and each landed hit uses one.
     */
    public static int PA;
    public static int LA;
    public static int KE;
    public static int KE2;
    public static int KE3;
    public static int NO;
    public static int NO2;
    public static int NO3;
    public static int DOC;
    public static int DOC2;

    public static int N1;
    public static int N2;
    public static int N3;
    public static int N4;
    public static int N5;
    public static int NV;
    public static int Q;
    public static int Q2;
    public static int Q3;
    public static int Q4;
    public static int Q5;
    public static int UM;
    public static int UL;
    public static int KA1;
    public static int KA2;
    public static int KA3;

    /**
     * UR is the amount each landed hit subtracts from an Npc's zd.
     */
    public static int UR;
    public static int URV;
    public static int KV;

    /**
     * x and y are the camera offset, so Hero draws at hx - x, hy - y. hx and hy are the hero's
     * world position, kept by Hero.Key near 1..1896 horizontally and 1..1880 vertically by undoing
     * one step.
     */
    public static int x;
    public static int y;
    public static int hx;
    public static int hy;

    /**
     * op selects the obstacle rectangle Hero.StolkMap uses, with cases from 10 to 24.
     */
    public static int op;
    public static int ob = 1;
    public static int to = 1;
    public static int a;
    public static int b;
    public static int c;
    public static int d;

    public static Sound so;
    
    /**
     * Images come first because every sprite below is built from one of them.
     */
    public static void Load() {
        try {
            // getResourceAsStream returns null for a missing file and ImageIO.read rejects null,
            // so one absent resource jumps to the catch and leaves it and every later field unset.
            or = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/OR.png"));
            od = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/OD.png"));
            xa = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Xa.png"));
            ka = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Kam.png"));

            kur = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/k.png"));

            // k wraps the whole kur image with no size arguments, unlike the sheet-based sprites.
            k = new Sprite(kur);

            // Each group shares one sheet and one argument pair: or with 70, 30; od with 35, 50;
            // xa with 40, 40; ka with 20, 20.
            pm = new Sprite(or, 70, 30);
            sp = new Sprite(or, 70, 30);
            ak = new Sprite(or, 70, 30);
            vs = new Sprite(or, 70, 30);
            fn = new Sprite(or, 70, 30);
            sv = new Sprite(or, 70, 30);

            br = new Sprite(od, 35, 50);
            ks = new Sprite(od, 35, 50);
            bb = new Sprite(od, 35, 50);
            ko = new Sprite(od, 35, 50);
            kn = new Sprite(od, 35, 50);
            ek = new Sprite(od, 35, 50);

            ap = new Sprite(xa, 40, 40);
            spr = new Sprite(xa, 40, 40);
            ta = new Sprite(xa, 40, 40);
            pa = new Sprite(xa, 40, 40);

            ke = new Sprite(xa, 40, 40);
            ke2 = new Sprite(xa, 40, 40);
            ke3 = new Sprite(xa, 40, 40);

            no = new Sprite(xa, 40, 40);
            no2 = new Sprite(xa, 40, 40);
            no3 = new Sprite(xa, 40, 40);

            doc = new Sprite(xa, 40, 40);
            doc2 = new Sprite(xa, 40, 40);
            la = new Sprite(xa, 40, 40);

            ka1 = new Sprite(ka, 20, 20);
            ka2 = new Sprite(ka, 20, 20);
            ka3 = new Sprite(ka, 20, 20);

            //за границей экрана
            pm1 = new Sprite(or, 70, 30);
            // Only these copies get a position here; the first set keeps whatever Sprite gives it
            // by default.
            pm1.setPosition(-700, -9);
            sp1 = new Sprite(or, 70, 30);
            sp1.setPosition(-700, -9);
            ak1 = new Sprite(or, 70, 30);
            ak1.setPosition(-700, -9);
            vs1 = new Sprite(or, 70, 30);
            vs1.setPosition(-700, -9);
            fn1 = new Sprite(or, 70, 30);
            fn1.setPosition(-700, -9);
            sv1 = new Sprite(or, 70, 30);
            sv1.setPosition(-700, -9);

            br1 = new Sprite(od, 35, 50);
            br1.setPosition(-700, -9);
            ks1 = new Sprite(od, 35, 50);
            ks1.setPosition(-700, -9);
            bb1 = new Sprite(od, 35, 50);
            bb1.setPosition(-700, -9);
            ko1 = new Sprite(od, 35, 50);
            ko1.setPosition(-700, -9);
            kn1 = new Sprite(od, 35, 50);
            kn1.setPosition(-700, -9);
            ek1 = new Sprite(od, 35, 50);
            ek1.setPosition(-700, -9);

            ap1 = new Sprite(xa, 40, 40);
            ap1.setPosition(-700, -9);
            spr1 = new Sprite(xa, 40, 40);
            spr1.setPosition(-700, -9);
            ta1 = new Sprite(xa, 40, 40);
            ta1.setPosition(-700, -9);
            pa1 = new Sprite(xa, 40, 40);
            pa1.setPosition(-700, -9);
            la1 = new Sprite(xa, 40, 40);
            la1.setPosition(-700, -9);

            ka11 = new Sprite(ka, 20, 20);
            ka11.setPosition(-700, -9);
            ka21 = new Sprite(ka, 20, 20);
            ka21.setPosition(-700, -9);
            ka31 = new Sprite(ka, 20, 20);
            ka31.setPosition(-700, -9);

        } catch (Exception ex) {
            System.out.println(
                    "D.class -Load(): нет ресурсов !!!");
        }
    }

    /**
     * Reads Kam.png into ka again; reassigning the field does not change sprites Load already
     * built from the earlier image.
     */
    public static void Load1() {
        try {

            bi = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Dalnolin2016-2019.png"));
            vo = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Voin.png"));
            st = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Stalker.png"));
            ba = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Bandit.png"));
            oh = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Ohrannik.png"));
            na = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Naemnik.png"));
            mo = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Monster.png"));
            fo = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/FON2-1.png"));
            ka = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Kam.png"));
            kr = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Kro.png"));
            ra = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Raz.png"));
            // za and cel must be loaded before any Hero is constructed, since its constructor
            // wraps both in sprites.
            za = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Zar.png"));
            cel = ImageIO.read(
                    D.class.getResourceAsStream(
                            "/res/Cel.png"));

        } catch (Exception ex) {
            System.out.println(
                    "D.class-Load1(): нет ресурсов !!!");
        }

        // Created after the catch, so the sound exists even if an image failed to load.
        so = new Sound("/res/CABB.wav");
    }
}
