/*
 * Runs a tile-based top-down game on an 800×600 Swing panel. A separate thread calls update,
 * render and draw about every 33 ms, while AWT key events only store the latest key code in a
 * shared volatile field. The integer mode picks which screen update and render handle: story (-2),
 * help (-1), intro and menu (0), play (1), and the inventory screens (2–4). During play, Game
 * paints two 30×30 tile layers and the entities through a camera offset held in D.x and D.y, and
 * runs map collisions while painting. It also handles sector exits, resource drain and searches.
 * Kv and the two Map calls must run together whenever D.KV changes, so that the layers and the
 * entity layout match the sector.
 */
package X;

import Dalnolin.Game.Map;
import Dalnolin.Game.Sprite;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import world.D;
import world.Hero;
import world.Mnpc;
import world.Npc;
import world.Q;
import world.RK;
import world.RMS;
import world.Time;

/**
 * Panel, frame loop and key listener in one object. The constructor starts the loop thread, so
 * every field the loop reads must be assigned before that last constructor line.
 */
public class D1 extends JPanel implements Runnable, KeyListener{

    /**
     * Off-screen frame buffer, created in init on the loop thread. render paints into graphics,
     * and draw copies image to the panel only after render has finished the frame.
     */
    BufferedImage image;
    Graphics2D graphics;
    private final int W = 800;
    private final int H = 600;
    private final int FPS = 30;
    /**
     * Frame budget in milliseconds: 1000 / 30 is 33 with integer division, so a fast loop runs at
     * a little over 30 frames per second.
     */
    private final int tTime= 1000/FPS;
    /**
     * Written by the AWT event thread in keyPressed and keyReleased, and read by the loop thread;
     * volatile makes each new value visible to the loop. It holds only the most recent pressed
     * key, and any release clears it to 0 even while another key is still down.
     */
    private volatile int keyCode; 
    /**
     * Edge length of one tile in pixels; with the 30×30 layers the tiled area covers 1920×1920
     * world pixels.
     */
    int tileSize = 64;  
    /**
     * Screen selector read by update and render: -2 story, -1 help, 0 intro and menu, 1 play, 2
     * inventory.Rjukzak, 3 adds inventory.Obysk, 4 adds inventory.Torg.
     */
    int mode = 0;    
    /**
     * Intro frame counter for M. introStep is added to it on each menu frame and is set to 0 at
     * 300, which freezes the counter there for the rest of the process.
     */
    int introTimer = 0;
    int introStep = 1;      
    /**
     * Menu cursor in pixels. mkey only ever moves it among five points, (260,160), (410,160),
     * (600,160), (260,320) and (260,480), and Enter maps each of them to one action.
     */
    int menuX = 260;
    int menuY = 160;    
    Font fontBig, fontMid, fontHuge; 
    /**
     * Exit lock used by Perexod: 1 lets exit prompts and Enter work, and 0 means a sector change
     * is running for transitionStep frames. passage records which exit was taken and, together
     * with D.KV, picks the spawn point.
     */
    int transitionReady = 1; 
    int passage = 1;
    int transitionStep = 0;
    Time timer;    
    /**
     * Tile codes for the current sector, indexed [column][row]. baseLayer is painted by MAPFON as
     * ground, and objectLayer by MAPPRI on top with collisions. Both are passed to map1.Map and
     * map2.Map whenever a sector is set up.
     */
    int[][] baseLayer = new int[30][30];
    int[][] objectLayer = new int[30][30];
    /**
     * Top-left corners of seven 80×80 zones per sector, set by Kv. Game paints D.ra at each one
     * and sets hero.zar to 1 when hero.rect reports the hero inside. Negative corners lie outside
     * the tiled area.
     */
    int zoneX1, zoneY1, zoneX2, zoneY2, zoneX3, zoneY3, zoneX4, zoneY4, zoneX5, zoneY5, zoneX6, zoneY6, zoneX7, zoneY7;
    
    /**
     * When true, Game draws a green mark above npc1; Kv sets it for each sector.
     */
    boolean showHint = false;
    
    /**
     * One sprite reused for every tile. MAPFON and MAPPRI set its frame and position before each
     * paint, so after a loop it holds the state of the last tile drawn.
     */
    Sprite tileSprite; 
    Hero hero; 
    Npc npc1;  
    Npc npc2;  
    /**
     * Each holds an n array that Kv fills entry by entry, indexes 0 to 9, for the current sector.
     */
    Mnpc monster1;
    Mnpc monster2; 
    
    Map map1, map2;
    RK inventory;
    Q quest; 

    /**
     * Order matters here. D's loaders run ahead of every read of D's fields below. The saved state
     * is read by RMS.input before the maps are built from D.KV. Kv then places the entities, and
     * the loop thread starts only once every field it reads is set.
     */
    public D1() {
    setPreferredSize(new Dimension(W, H));
    addKeyListener(this);
    setFocusable(true);
    requestFocus();

    D.Load1();
    D.Load();
    fontBig = new Font("SansSerif", 10, 40); 
    fontMid = new Font("SansSerif", 10, 20); 
    fontHuge = new Font("SansSerif", 10, 70); 
    timer = new Time();
    tileSprite = new Sprite(D.fo, tileSize, tileSize); 
    hero = new Hero(D.vo, 20, 35);  
    npc1 = new Npc(D.vo, 20, 35); 
    npc2 = new Npc(D.vo, 20, 35); 
    monster1 = new Mnpc(D.vo); 
    monster2 = new Mnpc(D.ba);  
    RMS.input(); 
    map1 = new Map();           
    map2 = new Map();          
    map1.Map(D.KV, baseLayer, 1); 
    map2.Map(D.KV, objectLayer, 2);    
    Kv(); 
    inventory = new RK();  
    quest = new Q();  
    
    new Thread(this).start();
    }
    
    public void init() {

    // Created on the loop thread before the first update, so render always has a buffer to paint
    // into. TYPE_INT_RGB has no alpha, and every frame starts by filling it.
    image = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
    graphics = (Graphics2D)image.getGraphics();
    }

    public void draw() {
        
    try {
    // getGraphics returns null while the panel is not displayable. The catch below turns the
    // resulting exception into a printed line, so such frames are skipped.
    Graphics gg = this.getGraphics();
    gg.drawImage(image, 0, 0, null);
    gg.dispose();
    } catch (Exception er) {System.out.println("D1 draw()");}
    }
    
    @Override
    public void run() {
    // init must run first: render writes through graphics, which stays null until init runs.
    init();
     
    while(true) {
        
    long sTime = System.nanoTime(); 
    update(); 
    render();
    draw();
    
    // Frame pacing: uTime is the work time in ms and is subtracted from 33. For example, 10 ms of
    // work gives a 23 ms sleep. Work over 33 ms gives a negative wait; Thread.sleep then throws
    // IllegalArgumentException, the empty catch swallows it, and the next frame starts at once.
    long uTime = (System.nanoTime() - sTime) / 1000000; 
    long wTime = tTime - uTime;                                

    try{ Thread.sleep(wTime); } catch(Exception e){}
    } 

    }
    
    public void render() {

    graphics.setColor(Color.BLUE); 
    // The 1050×950 fill covers the whole 800×600 buffer. This clears the previous frame for any
    // mode that does not paint every pixel itself.
    graphics.fillRect(0,0,1050,950);
    if(mode == -2) {Mi();}
    if(mode == -1) {Mp();}
    // quest.nad is reset to 0 on every menu and mode 2 frame, before drawing.
    if(mode == 0) {quest.nad = 0; M();}
    if(mode == 1) {Game();}    
    if(mode == 2){quest.nad = 0; inventory.Rjukzak(graphics);}
    // Modes 3 and 4 draw the inventory first, then put the search panel for D.ob or the trade
    // panel for D.to on top.
    if(mode == 3)
    {inventory.Rjukzak(graphics); inventory.Obysk(graphics,D.ob);}    
    if(mode == 4)
    {inventory.Rjukzak(graphics); inventory.Torg(graphics,D.to);} 
        
    // quest.p is drawn last in every mode, so its output sits over any screen.
    quest.p(graphics,fontBig,fontMid);
    }
    
    /**
     * Input handling for each mode; the three non-play screens below 1 share mkey. For modes 1 and
     * above, Key and quest.Key run after the mode's own handler. A mode set by Key is therefore
     * drawn by this frame's render but handled by the next frame's update.
     */
    public void update() {
 
        if(mode == -2) {mkey();}
        if(mode == -1) {mkey();}
        if(mode == 0) {mkey();}
        // In play only the hero reads keys here; monsters and npcs act inside Game, during render.
        if(mode == 1){hero.Key(keyCode);}
        if(mode == 2){inventory.UPR(keyCode);}
        if(mode == 3){inventory.UPO(keyCode);}  
        if(mode == 4){inventory.UPT(keyCode);}
        if(mode >= 1){Key(); quest.Key(timer,keyCode,hero,npc1,monster2);}        
    }
    
    @Override
    public void keyTyped(KeyEvent e) { }

    @Override
    public void keyPressed(KeyEvent e) { 
    // Only the last pressed key is kept, so two held keys cannot both be seen.
    keyCode = e.getKeyCode();
    } 

    @Override
    public void keyReleased(KeyEvent e) { 
    // Any release clears the key code, even while another key is held, and it also sets hero.sk to
    // 5.
    keyCode = 0; 
    hero.sk = 5;
    }
    
    /**
     * Global keys for every mode from 1 up, including the inventory screens. Space or 0 returns to
     * play, and M goes to the menu and plays D.so. The last check uses non-short-circuit &, so all
     * three parts are evaluated; it sets quest.end to 1 once, when D.Q is 24.
     */
    public void Key() {
    
    if(keyCode == KeyEvent.VK_BACK_QUOTE){System.exit(0);}
    if(keyCode == KeyEvent.VK_I){mode = 2;}        
    if(keyCode == KeyEvent.VK_M){D.so.play();mode = 0;}
    if(keyCode == KeyEvent.VK_SPACE ||keyCode == KeyEvent.VK_0){mode = 1;}
    if(keyCode == KeyEvent.VK_2 & D.Q == 24 & quest.end == 0){quest.end = 1;}    
    }
    
    /**
     * Paints the intro, then the menu. introTimer is 1 only on the first menu frame, the one value
     * with 0 < t < 2, so D.so plays there once. D.bi appears from frame 150, about 5 s at 30 fps.
     * From frame 300 the counter stops and the menu replaces the intro.
     */
    public void M() {

    graphics.setColor(new Color(0,0,0));
    graphics.fillRect(0,0,W,H);
    graphics.setColor(new Color(250,250,250));
    introTimer = introTimer + introStep;
    
    if(introTimer > 0 & introTimer<2)   {D.so.play();}
    if(introTimer >= 150) {graphics.drawImage(D.bi, 350, 250, null);} 
    if(introTimer >= 300)
    {           
    introStep = 0;          
    graphics.setColor(new Color(90,50,50));   
    graphics.fillRect(0,0,W,H);           
    graphics.setColor(new Color(250,250,250));
    graphics.drawRoundRect(50, 50, 150, 150 , 20, 20);
    graphics.drawRoundRect(215, 50, 150, 150, 20, 20);
    graphics.drawRoundRect(380, 50, 150, 150, 20, 20);
    graphics.drawRoundRect(545, 50, 150, 150, 20, 20); 
    graphics.drawRoundRect(545, 215, 150, 150, 20, 20);
    graphics.drawRoundRect(215, 215, 150, 150, 20, 20);
    graphics.drawRoundRect(215, 380, 150, 150, 20, 20);
    graphics.drawRoundRect(50, 380, 150, 150, 20, 20);      
    graphics.setFont(fontMid); 
    graphics.drawString("ИГРА  " , 250, 140);  
    graphics.drawString("ЗАГРУЗКА", 410, 140); 
    graphics.drawString("ПОМОЩЬ", 570, 140);
    graphics.drawString("ИСТОРИЯ", 240, 300); 
    graphics.drawString("ВЫХОД", 250, 460); 
    // Each title is drawn twice, offset by a few pixels in two colours, with the second pass on
    // top.
    graphics.setFont(fontBig); 
    graphics.setColor(new Color(250,250,250));
    graphics.drawString("aNNiMON.COM", 400, 550);
    graphics.setFont(fontBig); 
    graphics.setColor(new Color(0,0,250));
    graphics.drawString("aNNiMON.COM", 397, 548);
    graphics.setColor(new Color(250,0,0));
    graphics.setFont(fontHuge); 
    graphics.drawString("WORLD  3", 400, 500);
    graphics.setColor(new Color(0,0,0));
    graphics.setFont(fontHuge); 
    graphics.drawString("WORLD  3", 397, 497);
    // D.ak is the cursor. It is painted before it gets its frame and position from menuX and
    // menuY, so a cursor move shows up on the next frame.
    D.ak.paint(graphics); 
    D.ak.setFrame(0, 60); 
    D.ak.setPosition(menuX, menuY); 
      
    }  
    }  

    
    /**
     * Fixed help screen listing the key bindings. It also prints D.a, D.b, D.c and D.d, the same
     * four fields that XOROD compares against fixed values.
     */
    public void Mp() {
        
    graphics.setColor(new Color(90,50,50));  
    graphics.fillRect(0,0,W,H); 
    graphics.setColor(new Color(250,250,250));
    graphics.drawRoundRect(20, 20, 760, 560 , 20, 20);
    graphics.setFont(fontBig); 
    graphics.drawString("ПОМОЩЬ  ", 300, 70);
    graphics.setFont(fontMid);
    graphics.drawString("up,down,left,right - управление героем/рюкзак ", 200, 140);
    graphics.drawString("v - огонь/рюкзак ", 200, 170);
    graphics.drawString("m - меню", 200, 200);
    graphics.drawString("space - выход/меню/рюкзак/диалог", 200, 230);
    graphics.drawString("1 - сохраниться ", 200, 260);     
    graphics.drawString("i -  рюкзак ", 200, 290);
    graphics.drawString("f -  обыск", 200, 320);
    graphics.drawString("enter - диалог", 200, 350);  
    graphics.drawString("АВТОР: VALTRIX", 200, 380);
    graphics.drawString("ПРОЕКТ: МИР 2016 - 2020", 200, 410);
    graphics.drawString("ЕСЛИ ВЫ ХОТИТЕ ПОДДЕРЖАТЬ АВТОРА ", 200, 440);
    graphics.drawString("МОЖЕТЕ ПОПОЛНИТЬ ЭТОТ КОШЕЛЁК", 200, 470);
    graphics.drawString("ЯНДЕКС ДЕНЬГИ  "+D.a+" "+D.b+" "+D.c+" "+D.d, 200, 500);  
    }
    
    /**
     * Fixed story screen; Space in mkey leaves it for the menu.
     */
    public void Mi() {
        
    graphics.setColor(new Color(90,50,50)); 
    graphics.fillRect(0,0,W,H); 
    graphics.setColor(new Color(250,250,250));
    graphics.drawRoundRect(20, 20, 760, 560 , 20, 20);
    graphics.setFont(fontBig); 
    graphics.drawString("ИСТОРИЯ  ", 300, 70);
    graphics.setFont(fontMid); 
    graphics.drawString("ВОЙНА ПРОДОЛЖАЕТСЯ. НАШ ГЕРОЙ ПРИБЫЛ НА ", 100, 140);
    graphics.drawString("ВОЕННУЮ БАЗУ, ЧТОБЫ ПОМОЧЬ СЛЕДОВАТЕЛЮ ", 100, 170);
    graphics.drawString("РАЗОБРАТЬСЯ В НЫНЕШНИХ ДЕЛАХ. НА БАЗУ", 100, 200);
    graphics.drawString("ПРОИСХОДЯТ ЧАСТЫЕ НАПАДЕНИЯ, ВОЕННЫМ ПРИХОДИТЬСЯ ", 100, 230);
    graphics.drawString("ТУГА. КОМАНДИР БАЗЫ СЧИТАЕТ, ЧТО ЭТО ДЕЛА ", 100, 260);
    graphics.drawString("РУК НАЁМНИКОВ И БАНДИТОВ. ПОСЛЕ ТОГО КАК ", 100, 290);
    graphics.drawString("КРИСТАЛЛ УНИЧТОЖИЛИ В 8-ОМ СЕКТОРЕ, НАХОДИТЬСЯ ", 100, 320);
    graphics.drawString("ТАМ СТАЛО ОПАСНО ДЛЯ ЖИЗНИ. ЕЩЁ ОДНОЙ ОПАСНОСТЬЮ  ", 100, 350);
    graphics.drawString("СТАЛО ПОЯВЛЕНИЕ МОНСТРОВ. ", 100, 380); 
    graphics.drawString(" ", 100, 410); 
    }

    /**
     * Each arrow branch holds two ifs, and the first one sets timer.id to 1, which makes the
     * second fail in the same frame. For example, Right at (260,160) moves the cursor to 410, and
     * the second if, which needs timer.id 0, cannot carry it on to 600. Moves are horizontal only
     * along row 160 and vertical only in column 260.
     */
    public void mkey() {
    timer.sleep(10);
    if (keyCode == KeyEvent.VK_RIGHT){if (menuX == 260 & menuY == 160 & timer.id == 0) {menuX = 410; timer.id = 1;}
    if (menuX == 410 & menuY == 160  & timer.id == 0) {menuX = 600; timer.id = 1;}}      
    if (keyCode == KeyEvent.VK_LEFT){if (menuX == 600 & menuY == 160 & timer.id == 0) {menuX = 410; timer.id = 1;}
    if (menuX == 410 & menuY == 160  & timer.id == 0) {menuX = 260; timer.id = 1;}}                   
    if (keyCode == KeyEvent.VK_UP){if (menuY == 480 & menuX == 260 & timer.id == 0) {menuY = 320; timer.id = 1;}
    if (menuY == 320 & menuX == 260  & timer.id == 0) {menuY = 160; timer.id = 1;}}             
    if (keyCode == KeyEvent.VK_DOWN){if (menuY == 160 & menuX == 260 & timer.id == 0) {menuY = 320; timer.id = 1;}
    if (menuY == 320 & menuX == 260  & timer.id == 0) {menuY = 480; timer.id = 1;}}
    // New game: RMS.output(0) runs before both Map calls and Kv read D.KV, so the setup follows
    // whatever state that call leaves.
    if(keyCode == KeyEvent.VK_ENTER & menuX == 260 & menuY == 160) //enter-новая игра
    {RMS.output(0);map1.Map(D.KV, baseLayer, 1);map2.Map(D.KV, objectLayer, 2); 
    Kv();D.so.stop(); mode = 1;}  
    // Load: RMS.input runs before the setup, so the maps and Kv use the loaded D.KV.
    // hero.setFrame(0,0) resets the hero's frame.
    if(keyCode == KeyEvent.VK_ENTER & menuX == 410 & menuY == 160) //enter - загрузить
    {RMS.input(); hero.setFrame(0,0); map1.Map(D.KV, baseLayer, 1);map2.Map(D.KV, objectLayer, 2); 
    Kv();D.so.stop();mode = 1;}  
    if(keyCode == KeyEvent.VK_ENTER & menuX == 600 & menuY == 160) //enter - помощь
    {mode = -1;} 
    if(keyCode == KeyEvent.VK_ENTER & menuX == 260 & menuY == 320) //enter - история
    {mode = -2;}               
    if(keyCode == KeyEvent.VK_ENTER & menuX == 260 & menuY == 480) //enter - выход
    {System.exit(0);}
    // Space returns to the menu from help or story. In mode 0 it changes nothing, since mkey has
    // no branch that starts play on Space.
    if(keyCode == KeyEvent.VK_SPACE) {mode = 0;} // назад
    }
    
    /**
     * One play frame, both logic and drawing. The steps run in this order: camera, ground, zones,
     * first entity pass, object tiles with collisions, second entity pass, AI and interactions,
     * HUD, exits, resource drain, then searches.
     */
    public void Game() 
    {                
    graphics.setFont(fontMid); 
    // The camera keeps the hero at screen centre (400,300) while D.hx is in [400,1525) and D.hy is
    // in [300,1625). Outside those ranges D.x or D.y keeps its last value. For example, hx 1000
    // gives D.x 600, so the hero is drawn at x 400.
    if (D.hx >=400 & D.hx <1525)
    {D.x = D.hx - 400;}
    if (D.hy >=300 & D.hy <1625)
    {D.y = D.hy - 300;} 
    MAPFON();           
    // Zone markers are drawn at world coordinates minus the camera offset, the same way as tiles.
    graphics.drawImage(D.ra, zoneX1 - D.x, zoneY1 - D.y, null);             
    graphics.drawImage(D.ra, zoneX2 - D.x, zoneY2 - D.y, null); 
    graphics.drawImage(D.ra, zoneX3 - D.x, zoneY3 - D.y, null); 
    graphics.drawImage(D.ra, zoneX4 - D.x, zoneY4 - D.y, null);
    graphics.drawImage(D.ra, zoneX5 - D.x, zoneY5 - D.y, null);
    graphics.drawImage(D.ra, zoneX6 - D.x, zoneY6 - D.y, null);
    graphics.drawImage(D.ra, zoneX7 - D.x, zoneY7 - D.y, null);
    
    // p0 for every entity goes under the object layer and p1 over it, because MAPPRI paints
    // between the two passes.
    monster1.p0(graphics);
    monster2.p0(graphics);
    npc1.p0(graphics); 
    npc2.p0(graphics);                 
    hero.p0(graphics); 
    // Besides painting, MAPPRI runs the collision checks, so blocking by map tiles only happens
    // when this render step runs.
    MAPPRI(); // Коллизии карты 
    monster1.p1(graphics);
    monster2.p1(graphics);  
    npc1.p1(graphics);
    npc2.p1(graphics);                     
    hero.p1(graphics);
    // Each monster's Chet gets hero.ce, each npc's npc call gets the other npc, and each monster's
    // Regim gets the other monster's n array.
    monster1.Chet(hero.ce);
    monster2.Chet(hero.ce);                               
    npc1.npc(npc2);
    npc2.npc(npc1);                
    npc1.p(graphics,4,0,100,hero);
    npc2.p(graphics,4,0,100,hero);
    monster2.Regim(graphics,hero,monster1.n);
    monster1.Regim(graphics,hero,monster2.n); 
    // Seven identical 80×80 zone tests; any hit sets hero.zar to 1, and nothing in this class sets
    // it back.
    if (hero.rect(D.hx, D.hy, zoneX1, zoneY1,80,80)) {
    hero.zar = 1;}
    if (hero.rect(D.hx, D.hy, zoneX2, zoneY2,80,80)) {
    hero.zar = 1;}
    if (hero.rect(D.hx, D.hy, zoneX3, zoneY3,80,80)) {
    hero.zar = 1;}
    if (hero.rect(D.hx, D.hy, zoneX4, zoneY4,80,80)) {
    hero.zar = 1;}
    if (hero.rect(D.hx, D.hy, zoneX5, zoneY5,80,80)) {
    hero.zar = 1;}
    if (hero.rect(D.hx, D.hy, zoneX6, zoneY6,80,80)) {
    hero.zar = 1;}
    if (hero.rect(D.hx, D.hy, zoneX7, zoneY7,80,80)) {
    hero.zar = 1;}
    hero.Stolk(monster1.n);
    hero.Stolk(monster2.n);
    
    // & binds tighter than |, so this is six separate pairs. hero.ce is painted when the field
    // matching D.OR (1 PM, 2 SP, 3 AK, 4 VS, 5 FN, 6 SV) is above 1. For example, D.OR 3 with D.AK
    // 2 paints it, while D.AK 1 does not.
    if(D.PM > 1& D.OR == 1|
    D.SP > 1& D.OR == 2|
    D.AK > 1& D.OR == 3|
    D.VS > 1& D.OR == 4|
    D.FN > 1& D.OR == 5|
    D.SV > 1& D.OR == 6)
    {hero.ce.paint(graphics);}
    // HUD backdrop of 180×90 at the top left, followed by three values from D: D.ZD, D.PA and
    // D.ZA.
    graphics.setColor(new Color(90,50,50)); 
    graphics.fillRect(0, 0, 180, 90); 
    graphics.setColor(Color.WHITE);   
    graphics.drawString("Здоровье:  "+D.ZD, 10, 20);
    graphics.drawString("Патроны: "+D.PA, 10, 50);
    graphics.drawString("Заражение:  "+D.ZA, 10, 80); 
    Perexod();                  
    XOROD();
    vkob(monster1.n, 1);
    vkob(monster2.n, 2);
        // Saving repeats on every frame while 1 is held, because keyCode stays set until release.
        if(keyCode == KeyEvent.VK_1){RMS.output(1); graphics.setColor(Color.WHITE); graphics.drawString("СОХРАННЕНО! ", 200, 20);}
        //Buttons
        graphics.setColor(Color.WHITE);    
        // Eight boxes labelled 1 to 8 by the strings below; drawing only, with no input tied to
        // them here.
        graphics.drawRoundRect( 650 , 10, 30, 30 , 10, 10);
        graphics.drawRoundRect( 685 , 10, 30, 30 , 10, 10);
        graphics.drawRoundRect( 720 , 10, 30, 30 , 10, 10);
        graphics.drawRoundRect( 755 , 10, 30, 30 , 10, 10);
        graphics.drawRoundRect( 755 , 45, 30, 30 , 10, 10);
        graphics.drawRoundRect( 685 , 45, 30, 30 , 10, 10);
        graphics.drawRoundRect( 685 , 80, 30, 30 , 10, 10);
        graphics.drawRoundRect( 650 , 80, 30, 30 , 10, 10);
        graphics.setColor(Color.WHITE);  
        
        graphics.drawString( "1    2    3    4 ", 660 , 30);
        graphics.drawString( "6          5", 695, 65);
        graphics.drawString( "8    7 ", 660, 100);
         
        // Shown while D.ZD is 0 or below; M is the key that Key maps to the menu.
        if(D.ZD <= 0)
        {graphics.drawString("Нажмите M", 350, 250);}     
        
        // Markers are placed at each npc's world position minus the camera, shifted 6 px right.
        if(showHint){
        graphics.setColor(Color.GREEN); 
        graphics.drawString("!", npc1.x+6 - D.x, npc1.y  - D.y);}
        // The $ mark above npc2 appears only in sectors 1 and 2, the only sectors where vkob's
        // trade branch sets D.to.
        if(D.KV >= 1 & D.KV <= 2)
        {graphics.setColor(Color.GREEN); 
        graphics.drawString("$", npc2.x+6 - D.x, npc2.y  - D.y);}       
    } 

    /**
     * Derives D.UR from D.OR and D.URV from D.OD through fixed tables, then drains the stocks
     * those codes select. A code outside 0 to 6 leaves D.UR or D.URV at its previous value.
     */
    public void XOROD()
    {            
    if(D.OR == 0)
    {D.UR = 0;}              
    if(D.OR == 1)
    {D.UR = 5;}    
    if(D.OR == 2)
    {D.UR = 9;}   
    if(D.OR == 3)
    {D.UR = 15;}         
    if(D.OR == 4)
    {D.UR = 25;}  
    if(D.OR == 5)
    {D.UR = 21;}   
    if(D.OR == 6)
    {D.UR = 26;}  
    
    if(D.OD == 0)
    {D.URV = 20;}    
    if(D.OD == 1)
    {D.URV = 10;}    
    if(D.OD == 2)
    {D.URV = 8;}   
    if(D.OD == 3)
    {D.URV = 7;}         
    if(D.OD == 4)
    {D.URV = 5;}  
    if(D.OD == 5)
    {D.URV = 5;}   
    if(D.OD == 6)
    {D.URV = 3;}
    // The drain runs only when timer.s is 0 after timer.pause(400). The >0 test comes before the
    // subtraction, so a stock can end below zero: D.SP at 3 minus 7 gives -4, and after that the
    // drain stops.
    timer.pause(400);
    if(timer.s == 0 &  D.OR == 1 & D.PM>0 ){D.PM--;}
    if(timer.s == 0 &  D.OR == 2 & D.SP>0 ){D.SP = D.SP - 7;}
    if(timer.s == 0 &  D.OR == 3 & D.AK>0 ){D.AK = D.AK - 3;}
    if(timer.s == 0 &  D.OR == 4 & D.VS>0 ){D.VS = D.VS - 5;}
    if(timer.s == 0 &  D.OR == 5 & D.FN>0 ){D.FN = D.FN - 8;}
    if(timer.s == 0 &  D.OR == 6 & D.SV>0 ){D.SV = D.SV - 3;}
    if(timer.s == 0 &  D.OD == 1 & D.BR>0 ){D.BR--;}
    if(timer.s == 0 &  D.OD == 2 & D.BB>0 ){D.BB = D.BB - 3;}
    if(timer.s == 0 &  D.OD == 3 & D.KS>0 ){D.KS = D.KS - 5;}
    if(timer.s == 0 &  D.OD == 4 & D.KO>0 ){D.KO = D.KO - 5;}
    if(timer.s == 0 &  D.OD == 5 & D.KN>0 ){D.KN = D.KN - 8;}
    if(timer.s == 0 &  D.OD == 6 & D.EK>0 ){D.EK--;}                                                 
    // Each test uses > | <, which amounts to not-equal. When any of the four fields differs from
    // its fixed value while a key with code above 1 is held, the process exits.
    if((D.a > 4100 | D.a < 4100) & keyCode > 1)
    {System.exit(0);}
    if((D.b > 1159 | D.b < 1159) & keyCode > 1)
    {System.exit(0);}
    if((D.c > 4760 | D.c < 4760) & keyCode > 1)
    {System.exit(0);}
    if((D.d > 4585 | D.d < 4585) & keyCode > 1)
    {System.exit(0);}            
    }

    /**
     * Paints the ground layer. Codes 0 to 4 pick frames in sprite row 0 and codes 5 to 9 in row 1,
     * five 64 px columns each; for example, code 7 gives frame (128, 64). Any other code is
     * painted with the previous tile's frame. All 900 tiles are painted every frame, off-screen
     * ones included.
     */
    public void MAPFON() 
    {
    for (int i = 0; i < 30; i++) { 
    for (int j = 0; j < 30; j++) { 
              
    if(baseLayer[i][j] == 0)
    {tileSprite.setFrame(0, 0);}                
    if(baseLayer[i][j] == 1)
    {tileSprite.setFrame(tileSize, 0);}
    if(baseLayer[i][j] == 2)
    {tileSprite.setFrame(tileSize * 2, 0);}
    if(baseLayer[i][j] == 3)
    {tileSprite.setFrame(tileSize * 3, 0);}
    if(baseLayer[i][j] == 4)
    {tileSprite.setFrame(tileSize * 4, 0);}
    if(baseLayer[i][j] == 5)
    {tileSprite.setFrame(0, tileSize);}
    if(baseLayer[i][j] == 6)
    {tileSprite.setFrame(tileSize, tileSize);}
    if(baseLayer[i][j] == 7)
    {tileSprite.setFrame(tileSize * 2, tileSize);}
    if(baseLayer[i][j] == 8)
    {tileSprite.setFrame(tileSize * 3, tileSize);}
    if(baseLayer[i][j] == 9)
    {tileSprite.setFrame(tileSize * 4, tileSize);}
    // i is the column and j the row, and screen x is i·64 − D.x. For example, with D.x 600, column
    // 10 lands at x 40.
    tileSprite.setPosition(i * tileSize - D.x, j * tileSize - D.y); 
    tileSprite.paint(graphics); 
    }}}

    /**
     * Paints the object layer and runs collisions. Codes 0 to 9 are skipped entirely. Codes 10 to
     * 24 pick frames in sprite rows 2 to 4 and also write the code to D.op. Any other code is
     * painted with the previous frame and leaves D.op unchanged. After the loop, D.op holds the
     * code of the last object tile in column-major order.
     */
    public void MAPPRI() 
    {
    for (int i = 0; i < 30; i++) { 
    for (int j = 0; j < 30; j++) { 
                
    if(objectLayer[i][j]==0 || objectLayer[i][j]==1 || objectLayer[i][j]==2 || objectLayer[i][j]==3 || objectLayer[i][j]==4
       || objectLayer[i][j]==5 || objectLayer[i][j]==6 || objectLayer[i][j]==7 || objectLayer[i][j]==8 || objectLayer[i][j]==9)
        {
        // values 0-9 are not drawn on the object layer
        } else {                      

        if(objectLayer[i][j] == 10)   
        {tileSprite.setFrame(0, tileSize*2);D.op = 10;}                
        if(objectLayer[i][j] == 11) 
        {tileSprite.setFrame(tileSize, tileSize*2);D.op = 11;}
        if(objectLayer[i][j] == 12) 
        {tileSprite.setFrame(tileSize * 2, tileSize*2);D.op = 12;}
        if(objectLayer[i][j] == 13) 
        {tileSprite.setFrame(tileSize * 3, tileSize*2);D.op = 13;}
        if(objectLayer[i][j] == 14) 
        {tileSprite.setFrame(tileSize * 4, tileSize*2);D.op = 14;}
        if(objectLayer[i][j] == 15) 
        {tileSprite.setFrame(0, tileSize*3);D.op = 15;}
        if(objectLayer[i][j] == 16) 
        {tileSprite.setFrame(tileSize, tileSize*3);D.op = 16;}
        if(objectLayer[i][j] == 17) 
        {tileSprite.setFrame(tileSize * 2, tileSize*3);D.op = 17;}
        if(objectLayer[i][j] == 18) 
        {tileSprite.setFrame(tileSize * 3, tileSize*3);D.op = 18;}
        if(objectLayer[i][j] == 19) 
        {tileSprite.setFrame(tileSize * 4, tileSize*3);D.op = 19;}
        if(objectLayer[i][j] == 20) 
        {tileSprite.setFrame(0, tileSize*4);D.op = 20;}
        if(objectLayer[i][j] == 21) 
        {tileSprite.setFrame(tileSize, tileSize*4);D.op = 21;}
        if(objectLayer[i][j] == 22) 
        {tileSprite.setFrame(tileSize * 2, tileSize*4);D.op = 22;}
        if(objectLayer[i][j] == 23) 
        {tileSprite.setFrame(tileSize * 3, tileSize*4);D.op = 23;}
        if(objectLayer[i][j] == 24) 
        {tileSprite.setFrame(tileSize * 4, tileSize*4);D.op = 24;}
        tileSprite.setPosition(i * tileSize - D.x, j * tileSize - D.y); 
        tileSprite.paint(graphics); 
        // Each drawn tile is passed on with its screen position, after the camera shift. Tiles
        // with codes 0 to 9 are never passed, so they never block.
        hero.StolkMap(tileSprite);
        monster1.CollidesMap(tileSprite);
        monster2.CollidesMap(tileSprite);
        }}}       
    }
    
    /**
     * Handles exits between sectors 1 to 8. Each check gives hero.radar the hero and an exit
     * point, both shifted by the camera, plus 100. When it passes in the matching sector, a prompt
     * is drawn, and Enter stores the new D.KV, locks exits and records a passage code from 1 to
     * 14. Once one check fires, transitionReady is 0, so no later check in the same call can chain
     * a second move.
     */
    public void Perexod()
    {  
    //++++++++++++++++++++++SECTOR1++++++++++++++++++++++++++++++       
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    1784-D.x, 1221-D.y, 100)  & D.KV == 1 & transitionReady == 1) {
    graphics.drawString("СЕКТОР 2", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 2;transitionReady = 0;passage = 1;}
    }
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    100-D.x, 1230-D.y, 100)   & D.KV == 2 & transitionReady == 1){
    graphics.drawString("СЕКТОР 1", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 1;transitionReady = 0;passage = 2;}
    }
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    1783-D.x, 1221-D.y, 100)  & D.KV == 2 & transitionReady == 1) {
    graphics.drawString("СЕКТОР 3", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 3;transitionReady = 0;passage = 3;}
    }
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    856-D.x, 1785-D.y, 100)   & D.KV == 2 & transitionReady == 1){
    graphics.drawString("СЕКТОР 6", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 6;transitionReady = 0;passage = 4;}
    }
    //++++++++++++++++++++++SECTOR3++++++++++++++++++++++++++++++       
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    100-D.x, 1230-D.y, 100)   & D.KV == 3 & transitionReady == 1){
    graphics.drawString("СЕКТОР 2", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 2;transitionReady = 0;passage = 5;}
    }
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    1784-D.x, 721-D.y, 100)   & D.KV == 3 & transitionReady == 1){
    graphics.drawString("СЕКТОР 4", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 4;transitionReady = 0;passage = 6;}
    }
    //++++++++++++++++++++++SECTOR4+++++++++++++++++++++++++++++++       
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    100-D.x, 721-D.y, 100)   & D.KV == 4 & transitionReady == 1){
    graphics.drawString("СЕКТОР 3", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 3;transitionReady = 0; passage = 7;}
    }
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    985-D.x, 1785-D.y, 100)   & D.KV == 4 & transitionReady == 1){
    graphics.drawString("СЕКТОР 5", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 5;transitionReady = 0;passage = 8;}
    }
    //++++++++++++++++++++++SECTOR5++++++++++++++++++++++++++++++       
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    985-D.x, 100-D.y, 100)   & D.KV == 5 & transitionReady == 1){
    graphics.drawString("СЕКТОР 4", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 4;transitionReady = 0;passage = 9;}
    }   
    //++++++++++++++++++++++SECTOR6++++++++++++++++++++++++++++++       
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    856-D.x, 100-D.y, 100)   & D.KV == 6 & transitionReady == 1){
    graphics.drawString("СЕКТОР 2", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 2;transitionReady = 0;passage = 10;}
    }
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    856-D.x, 1785-D.y, 100)   & D.KV == 6 & transitionReady == 1){
    graphics.drawString("СЕКТОР 7", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 7;transitionReady = 0;passage = 11;}
    }
    //++++++++++++++++++++++SECTOR7++++++++++++++++++++++++++++++       
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    856-D.x, 100-D.y, 100)   & D.KV == 7 & transitionReady == 1){
    graphics.drawString("СЕКТОР 6", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 6;transitionReady = 0;passage = 12;}
    }
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    100-D.x, 1353-D.y, 100)   & D.KV == 7 & transitionReady == 1){
    graphics.drawString("СЕКТОР 8", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    // Going from sector 7 to 8 also needs D.OD to be 6; without it the prompt still shows but
    // Enter does nothing.
    if(keyCode == KeyEvent.VK_ENTER & D.OD == 6){D.KV = 8;transitionReady = 0;passage = 13;}
    }
    //++++++++++++++++++++++SECTOR8++++++++++++++++++++++++++++++       
    if(hero.radar(  D.hx-D.x,D.hy-D.y,
    1784-D.x, 1353-D.y, 100)   & D.KV == 8 & transitionReady == 1){
    graphics.drawString("СЕКТОР 7", 350, 500);  
    graphics.drawString("НАЖМИ - Enter", 350, 550);   
    if(keyCode == KeyEvent.VK_ENTER){D.KV = 7;transitionReady = 0;passage = 14;}
    }
    // The transition runs over 11 calls, starting in the same call where Enter was taken. On the
    // first call, Kv and both Map calls rebuild the sector for the new D.KV. Each call saves with
    // RMS.output(1) and pins the hero and camera to the spawn for the (D.KV, passage) pair. For
    // example, leaving sector 1 gives KV 2 and passage 1, so hx 245, hy 1220 and camera (5,920).
    // When transitionStep passes 10, the lock clears.
    if(transitionReady == 0){
    if(transitionStep == 0)
    {Kv();map1.Map(D.KV, baseLayer, 1); 
    map2.Map(D.KV, objectLayer, 2); }
    RMS.output(1);
    transitionStep++;

    // Every passage code 1 to 14 appears once below, paired with the sector its exit leads to. A
    // pair not listed leaves the hero where he was.
    if(D.KV == 1 & passage == 2 ){D.hx = 1590;D.hy = 1220;D.x = 1120;D.y = 920;}
    if(D.KV == 2 & passage == 1 ){D.hx = 245;D.hy = 1220;D.x = 5;D.y = 920;}
    if(D.KV == 2 & passage == 5 ){D.hx = 1545;D.hy = 1220;D.x = 1120;D.y = 920;}
    if(D.KV == 2 & passage == 10){D.hx = 855;D.hy = 1680;D.x = 455;D.y = 1320;}
    if(D.KV == 3 & passage == 3 ){D.hx = 220;D.hy = 1220;D.x = 5;D.y = 920;}
    if(D.KV == 3 & passage == 7 ){D.hx = 1640;D.hy = 700;D.x = 1120;D.y = 400;}
    if(D.KV == 4 & passage == 6 ){D.hx = 265;D.hy = 700;D.x = 5;D.y = 400;}
    if(D.KV == 4 & passage == 9 ){D.hx = 975;D.hy = 1585;D.x = 575;D.y = 1270;}   
    if(D.KV == 5 & passage == 8 ){D.hx = 980;D.hy = 300;D.x = 580;D.y = 5;} 
    if(D.KV == 6 & passage == 4 ){D.hx = 855;D.hy = 230;D.x = 455;D.y = 5;}
    if(D.KV == 6 & passage == 12){D.hx = 855;D.hy = 1675;D.x = 455;D.y = 1320;} 
    if(D.KV == 7 & passage == 11){D.hx = 855;D.hy = 205;D.x = 455;D.y = 5;} 
    if(D.KV == 7 & passage == 14){D.hx = 205;D.hy = 1340;D.x = 5;D.y = 1040;}  
    if(D.KV == 8 & passage == 13){D.hx = 1670;D.hy = 1360;D.x = 1120;D.y = 1060;}  
    if(transitionStep > 10){transitionReady = 1;transitionStep = 0;}    
    }                 
    }
    
    /**
     * Handles F and V against one monster's n entries, then against npc2; monsterId only selects
     * the loot table. If several entries match in one call, the last match sets D.ob. Because Game
     * calls vkob twice per frame, the npc2 blocks run twice as well.
     */
    public void vkob(Npc[] npcs, int monsterId) 
    {      
    for (Npc npc : npcs) {       
        // A search needs F, contact with the hero and npc.sh equal to 3. The entry's zd is then
        // set to -100, and mode 3 shows inventory.Obysk for D.ob.
        if(keyCode == KeyEvent.VK_F & hero.collides(npc) & npc.sh == 3)
        {                    
        if(D.KV == 1 & monsterId == 1){D.ob = 2;}
        if(D.KV == 2 & monsterId == 1){D.ob = 1;}  
        if(D.KV == 3 & monsterId == 1){D.ob = 2;}
        if(D.KV == 4 & monsterId == 1){D.ob = 3;}
        if(D.KV == 5 & monsterId == 1){D.ob = 6;}
        if(D.KV == 6 & monsterId == 1){D.ob = 1;}
        if(D.KV == 7 & monsterId == 1){D.ob = 4;}
        if(D.KV == 8 & monsterId == 1){D.ob = 6;}
        // In sector 1 the second monster gives D.ob 3, or 2 once D.Q reaches 13, the same stage at
        // which Kv gives monster2 the first monster's layout.
        if(D.KV == 1 & monsterId == 2){D.ob = 3;
        if(D.Q >= 13){D.ob = 2;}}  
        if(D.KV == 2 & monsterId == 2){D.ob = 3;}
        if(D.KV == 3 & monsterId == 2){D.ob = 3;}
        if(D.KV == 4 & monsterId == 2){D.ob = 6;}
        if(D.KV == 5 & monsterId == 2){D.ob = 5;}
        if(D.KV == 6 & monsterId == 2){D.ob = 6;}
        if(D.KV == 7 & monsterId == 2){D.ob = 6;}
        if(D.KV == 8 & monsterId == 2){D.ob = 6;}  
        npc.zd = -100;
        mode = 3;
        }    
        // V with hero.ce touching an entry whose sh is 1 sets monster1.id to 5. This applies only
        // to monster1's entries and only while monster1.kind is 1.
        if(hero.ce.collides(npc) & npc.sh == 1 & monster1.kind == 1 & monsterId == 1 & keyCode == KeyEvent.VK_V)
        {monster1.id = 5;}        
    }         
     
    // Searching npc2 sets D.ob by sector, and sectors 4, 5, 7 and 8 also set inventory.spec. In
    // sectors 1 and 2, D.ob keeps its previous value, but mode 3 is still entered.
    if(keyCode == KeyEvent.VK_F & hero.collides(npc2) & npc2.sh == 3)
    {         
    if(D.KV == 3)
    {D.ob = 15;}
    if(D.KV == 4)
    {D.ob = 1;inventory.spec = 1;}
    if(D.KV == 5)
    {D.ob = 0;inventory.spec = 6;}
    if(D.KV == 6)
    {D.ob = 13;}
    if(D.KV == 7)
    {D.ob = 4;inventory.spec = 4;}                                   
    if(D.KV == 8)
    {D.ob = 5;inventory.spec = 7;}    
       
    npc2.zd = -100;
    mode = 3;
    } 
    // npc2 with sh 1 opens trade (mode 4), setting D.to to 1 or 2 in sectors 1 and 2; in other
    // sectors D.to keeps its old value.
    if(keyCode == KeyEvent.VK_F & hero.collides(npc2) & npc2.sh == 1)
    { 
    if(D.KV == 1)
    {D.to = 1;}
    if(D.KV == 2)
    {D.to = 2;}   
    mode = 4;
    }         
    }    

    /**
     * Sets up entities and zones for sector D.KV, and must run whenever D.KV changes, together
     * with both Map calls. Each branch sets kind, id, ra, ZD(1) and image for both monsters, ten
     * positions and soo values per monster, both npcs, and seven zone corners. Some branches then
     * adjust this by quest stage D.Q. A D.KV outside 1 to 8 only calls map1.home() and keeps the
     * previous layout.
     */
    public void Kv() {

map1.home();
if(D.KV==1){
    
showHint = true;
monster1.kind = 1;
monster1.id = 3;
monster1.ra = 20;
monster1.ZD(1);
monster1.setImage(D.st);
// Entries are placed by index 0 to 9, so each n array must have at least ten elements; soo is set
// per entry in the same way.
monster1.n[0].x = 150;
monster1.n[0].y = 545;
monster1.n[1].x = 600;
monster1.n[1].y = 655;
monster1.n[2].x = 1045;
monster1.n[2].y = 645;
monster1.n[3].x = 990;
monster1.n[3].y = 470;
monster1.n[4].x = 700;
monster1.n[4].y = 800;
monster1.n[5].x = 300;
monster1.n[5].y = 1045;
monster1.n[6].x = 200;
monster1.n[6].y = 1300;
monster1.n[7].x = 370;
monster1.n[7].y = 1300;
monster1.n[8].x = 700;
monster1.n[8].y = 1200;
monster1.n[9].x = 800;
monster1.n[9].y = 1300;
monster1.n[0].soo = 4;
monster1.n[1].soo = 2;
monster1.n[2].soo = 2;
monster1.n[3].soo = 4;
monster1.n[4].soo = 4;
monster1.n[5].soo = 4;
monster1.n[6].soo = 2;
monster1.n[7].soo = 2;
monster1.n[8].soo = 2;
monster1.n[9].soo = 4;
monster2.kind = 1;
monster2.id = 5;
monster2.ra = 60;
monster2.ZD(1);
monster2.setImage(D.ba);
monster2.n[0].x = 280;
monster2.n[0].y = 1800;
monster2.n[1].x = 595;
monster2.n[1].y = 1690;
monster2.n[2].x = 665;
monster2.n[2].y = 1495;
monster2.n[3].x = 1000;
monster2.n[3].y = 1500;
monster2.n[4].x = 1340;
monster2.n[4].y = 1295;
monster2.n[5].x = 1750;
monster2.n[5].y = 1435;
monster2.n[6].x = 1600;
monster2.n[6].y = 800;
monster2.n[7].x = 1500;
monster2.n[7].y = 120;
monster2.n[8].x = 1300;
monster2.n[8].y = 450;
monster2.n[9].x = 1730;
monster2.n[9].y = 705;
monster2.n[0].soo = 1;
monster2.n[1].soo = 1;
monster2.n[2].soo = 1;
monster2.n[3].soo = 4;
monster2.n[4].soo = 4;
monster2.n[5].soo = 1;
monster2.n[6].soo = 4;
monster2.n[7].soo = 4;
monster2.n[8].soo = 2;
monster2.n[9].soo = 2;

// In sectors 1 and 2, npc1 starts with zd 100 and npc2 with 10; vkob sets zd to -100 after a
// search.
npc1.x = 555;
npc1.y = 120;
npc1.soo = 2;
npc1.zd = 100;
npc1.setImage(D.st, 20, 35);

npc2.x = 755;
npc2.y = 555;
npc2.soo = 3;
npc2.zd = 10;
npc2.setImage(D.st, 20, 35);

zoneX1 = 250;
zoneY1 = 1325;
zoneX2 = 1230;
zoneY2 = 390;
zoneX3 = 1025;
zoneY3 = 1690;

// Zones 4 to 7 get negative corners, so in sector 1 only zones 1 to 3 fall on the tiled area.
zoneX4 = 1000 - 1940;
zoneY4 = 100 - 520;
zoneX5 = 1000 - 1140;
zoneY5 = 100 - 120;
zoneX6 = 1000 - 1240;
zoneY6 = 100 - 220;
zoneX7 = 1000 - 1940;
zoneY7 = 100 - 620;

if(D.Q >= 5){
monster2.ZD(3);
monster2.gsc(-5000);}
// From stage 13, monster2 takes monster1's sector 1 image, ra, positions and soo values, keeping
// its own kind and id. monster1 gets gsc(-5000) and ZD(3).
if(D.Q >= 13){
monster1.gsc(-5000);
monster1.ZD(3);
monster2.setImage(D.st);
monster2.ra = 20;
monster2.ZD(1);
monster2.n[0].x = 150;
monster2.n[0].y = 545;
monster2.n[1].x = 600;
monster2.n[1].y = 655;
monster2.n[2].x = 1045;
monster2.n[2].y = 645;
monster2.n[3].x = 990;
monster2.n[3].y = 470;
monster2.n[4].x = 700;
monster2.n[4].y = 800;
monster2.n[5].x = 300;
monster2.n[5].y = 1045;
monster2.n[6].x = 200;
monster2.n[6].y = 1300;
monster2.n[7].x = 370;
monster2.n[7].y = 1300;
monster2.n[8].x = 700;
monster2.n[8].y = 1200;
monster2.n[9].x = 800;
monster2.n[9].y = 1300;
monster2.n[0].soo = 4;
monster2.n[1].soo = 2;
monster2.n[2].soo = 2;
monster2.n[3].soo = 4;
monster2.n[4].soo = 4;
monster2.n[5].soo = 4;
monster2.n[6].soo = 2;
monster2.n[7].soo = 2;
monster2.n[8].soo = 2;
monster2.n[9].soo = 4;
}
if(D.Q >= 15){
monster2.ZD(3);
monster2.gsc(-5000);}
} else if(D.KV==2){
    
// Sector 2 uses D.vo for monster1 with ra 100 and D.ba for monster2. All seven zone corners are
// negative, so none of the zones falls on the tiled area.
showHint = true;
monster1.kind = 1;
monster1.id = 3;
monster1.ra = 100;
monster1.ZD(1);
monster1.setImage(D.vo);
monster1.n[0].x = 480;
monster1.n[0].y = 820;
monster1.n[1].x = 930;
monster1.n[1].y = 710;
monster1.n[2].x = 1560;
monster1.n[2].y = 715;
monster1.n[3].x = 1540;
monster1.n[3].y = 200;
monster1.n[4].x = 1055;
monster1.n[4].y = 265;
monster1.n[5].x = 370;
monster1.n[5].y = 280;
monster1.n[6].x = 970;
monster1.n[6].y = 960;
monster1.n[7].x = 1615;
monster1.n[7].y = 1225;
monster1.n[8].x = 325;
monster1.n[8].y = 895;
monster1.n[9].x = 600;
monster1.n[9].y = 900;
monster1.n[0].soo = 2;
monster1.n[1].soo = 2;
monster1.n[2].soo = 2;
monster1.n[3].soo = 4;
monster1.n[4].soo = 4;
monster1.n[5].soo = 3;
monster1.n[6].soo = 3;
monster1.n[7].soo = 3;
monster1.n[8].soo = 2;
monster1.n[9].soo = 2;
monster2.kind = 1;
monster2.id = 1;
monster2.ra = 60;
monster2.ZD(1);
monster2.setImage(D.ba);
monster2.n[0].x = 100;
monster2.n[0].y = 1425;
monster2.n[1].x = 160;
monster2.n[1].y = 1500;
monster2.n[2].x = 200;
monster2.n[2].y = 1520;
monster2.n[3].x = 345;
monster2.n[3].y = 1720;
monster2.n[4].x = 500;
monster2.n[4].y = 1720;
monster2.n[5].x = 1075;
monster2.n[5].y = 1640;
monster2.n[6].x = 1785;
monster2.n[6].y = 1035;
monster2.n[7].x = 1300;
monster2.n[7].y = 1500;
monster2.n[8].x = 100;
monster2.n[8].y = 100;
monster2.n[9].x = 1025;
monster2.n[9].y = 1250;
monster2.n[0].soo = 2;
monster2.n[1].soo = 2;
monster2.n[2].soo = 2;
monster2.n[3].soo = 4;
monster2.n[4].soo = 4;
monster2.n[5].soo = 3;
monster2.n[6].soo = 3;
monster2.n[7].soo = 3;
monster2.n[8].soo = 2;
monster2.n[9].soo = 2;

npc1.x = 555;
npc1.y = 120;
npc1.soo = 2;
npc1.zd = 100;
npc1.setImage(D.vo, 20, 35);

npc2.x = 755;
npc2.y = 555;
npc2.soo = 3;
npc2.zd = 10;
npc2.setImage(D.vo, 20, 35);

zoneX1 = 1000 - 1540;
zoneY1 = 100 - 520;
zoneX2 = 1000 - 1140;
zoneY2 = 100 - 520;
zoneX3 = 1000 - 1540;
zoneY3 = 100 - 220;
zoneX4 = 1000 - 1040;
zoneY4 = 100 - 520;
zoneX5 = 1000 - 1140;
zoneY5 = 100 - 120;
zoneX6 = 1000 - 1240;
zoneY6 = 100 - 220;
zoneX7 = 1000 - 1940;
zoneY7 = 100 - 620;

if(D.Q >= 3){
monster2.ZD(3);
monster2.gsc(-5000);}
// From stage 12, monster1 gets ZD(3) and both npcs are moved to x -5000, off the tiled area.
if(D.Q >= 12){
monster1.ZD(3);
npc1.x = -5000;
npc2.x = -5000;}

} else 
if(D.KV==3){
    
showHint = true;
monster1.kind = 1;
monster1.id = 3;
monster1.ra = 20;
monster1.ZD(1);
monster1.setImage(D.st);
monster1.n[0].x = 400;
monster1.n[0].y = 60;
monster1.n[1].x = 335;
monster1.n[1].y = 270;
monster1.n[2].x = 55;
monster1.n[2].y = 355;
monster1.n[3].x = 85;
monster1.n[3].y = 105;
monster1.n[4].x = 500;
monster1.n[4].y = 500;
monster1.n[5].x = 1460;
monster1.n[5].y = 1430;
monster1.n[6].x = 1770;
monster1.n[6].y = 1325;
monster1.n[7].x = 1845;
monster1.n[7].y = 1670;
monster1.n[8].x = 1670;
monster1.n[8].y = 1870;
monster1.n[9].x = 1400;
monster1.n[9].y = 1670;
monster1.n[0].soo = 3;
monster1.n[1].soo = 2;
monster1.n[2].soo = 4;
monster1.n[3].soo = 1;
monster1.n[4].soo = 3;
monster1.n[5].soo = 1;
monster1.n[6].soo = 1;
monster1.n[7].soo = 3;
monster1.n[8].soo = 4;
monster1.n[9].soo = 3;
monster2.kind = 1;
monster2.id = 2;
monster2.ra = 60;
monster2.ZD(1);
monster2.setImage(D.ba);
monster2.n[0].x = 1300;
monster2.n[0].y = 60;
monster2.n[1].x = 1020;
monster2.n[1].y = 445;
monster2.n[2].x = 805;
monster2.n[2].y = 140;
monster2.n[3].x = 615;
monster2.n[3].y = 1005;
monster2.n[4].x = 795;
monster2.n[4].y = 1425;
monster2.n[5].x = 675;
monster2.n[5].y = 1725;
monster2.n[6].x = 1200;
monster2.n[6].y = 705;
monster2.n[7].x = 1700;
monster2.n[7].y = 130;
monster2.n[8].x = 1600;
monster2.n[8].y = 855;
monster2.n[9].x = 1400;
monster2.n[9].y = 1100;
monster2.n[0].soo = 1;
monster2.n[1].soo = 3;
monster2.n[2].soo = 2;
monster2.n[3].soo = 1;
monster2.n[4].soo = 3;
monster2.n[5].soo = 1;
monster2.n[6].soo = 3;
monster2.n[7].soo = 4;
monster2.n[8].soo = 2;
monster2.n[9].soo = 4;

npc1.x = 185;
npc1.y = 560;
npc1.soo = 2;
npc1.zd = 100;
npc1.setImage(D.st, 20, 35);
npc2.x = 1100;
npc2.y = 1620;
npc2.soo = 3;
// npc2.zd starts at -60 here and in sectors 4 to 8, against 10 in sectors 1 and 2.
npc2.zd = 0 - 60;
npc2.setImage(D.na, 20, 35);

zoneX1 = 1320;
zoneY1 = 645;
zoneX2 = 835;
zoneY2 = 1000 - 420;
zoneX3 = 625;
zoneY3 = 1290;
zoneX4 = 195;
zoneY4 = 1615;
zoneX5 = 395;
zoneY5 = 1000 - 570;
zoneX6 = 1000 - 1240;
zoneY6 = 100 - 220;
zoneX7 = 1000 - 1940;
zoneY7 = 100 - 620;

// From stage 12, monster1 gets ZD(3) and gsc(-5000), and npc1 moves to x -1000.
if(D.Q >= 12){
monster1.ZD(3);
monster1.gsc(-5000);
npc1.x = 0 - 1000;}

} else 
if(D.KV==4){
// Sector 4 has no quest checks. monster2 switches to kind 2 with D.mo, and zones 6 and 7 keep
// negative corners.
showHint = false;    
    
monster1.kind = 1;
monster1.id = 5;
monster1.ra = 60;
monster1.ZD(1);
monster1.setImage(D.ba);
monster1.n[0].x = 655;
monster1.n[0].y = 925;
monster1.n[1].x = 800;
monster1.n[1].y = 1165;
monster1.n[2].x = 610;
monster1.n[2].y = 1295;
monster1.n[3].x = 480;
monster1.n[3].y = 1815;
monster1.n[4].x = 750;
monster1.n[4].y = 1800;
monster1.n[5].x = 150;
monster1.n[5].y = 1620;
monster1.n[6].x = 180;
monster1.n[6].y = 1360;
monster1.n[7].x = 300;
monster1.n[7].y = 30;
monster1.n[8].x = 200;
monster1.n[8].y = 225;
monster1.n[9].x = 570;
monster1.n[9].y = 200;
monster1.n[0].soo = 4;
monster1.n[1].soo = 4;
monster1.n[2].soo = 2;
monster1.n[3].soo = 1;
monster1.n[4].soo = 4;
monster1.n[5].soo = 3;
monster1.n[6].soo = 1;
monster1.n[7].soo = 2;
monster1.n[8].soo = 3;
monster1.n[9].soo = 4;
monster2.kind = 2;
monster2.id = 1;
monster2.ra = 20;
monster2.ZD(1);
monster2.setImage(D.mo);
monster2.n[0].x = 900;
monster2.n[0].y = 500;
monster2.n[1].x = 1300;
monster2.n[1].y = 40;
monster2.n[2].x = 1700;
monster2.n[2].y = 300;
monster2.n[3].x = 1400;
monster2.n[3].y = 530;
monster2.n[4].x = 1200;
monster2.n[4].y = 780;
monster2.n[5].x = 1480;
monster2.n[5].y = 1085;
monster2.n[6].x = 1700;
monster2.n[6].y = 1700;
monster2.n[7].x = 1010;
monster2.n[7].y = 1630;
monster2.n[8].x = 160;
monster2.n[8].y = 1150;
monster2.n[9].x = 400;
monster2.n[9].y = 720;
monster2.n[0].soo = 1;
monster2.n[1].soo = 1;
monster2.n[2].soo = 3;
monster2.n[3].soo = 4;
monster2.n[4].soo = 4;
monster2.n[5].soo = 1;
monster2.n[6].soo = 4;
monster2.n[7].soo = 4;
monster2.n[8].soo = 2;
monster2.n[9].soo = 2;

npc1.x = 1800;
npc1.y = 1250;
npc1.soo = 3;
npc1.zd = 100;
npc1.setImage(D.st, 20, 35);
npc2.x = 360;
npc2.y = 1700;
npc2.soo = 3;
npc2.zd = 0 - 60;
npc2.setImage(D.vo, 20, 35);

zoneX1 = 1000 - 682;
zoneY1 = 1150;
zoneX2 = 1000 - 345;
zoneY2 = 1525;
zoneX3 = 1000 - 55;
zoneY3 = 1675;
zoneX4 = 1000 - 195;
zoneY4 = 1000 - 175;
zoneX5 = 1085;
zoneY5 = 1000 - 295;
zoneX6 = 1000 - 1240;
zoneY6 = 100 - 220;
zoneX7 = 1000 - 1940;
zoneY7 = 100 - 620;

} else 
if(D.KV==5){
// In sector 5, monster2 uses D.na with ra 150, the widest ra set anywhere in Kv. monster1 is kind
// 2, and every one of its entries gets soo 2.
showHint = false;        
    
monster2.kind = 1;
monster2.id = 5;
monster2.ra = 150;
monster2.ZD(1);
monster2.setImage(D.na);
monster2.n[0].x = 980;
monster2.n[0].y = 900;
monster2.n[1].x = 820;
monster2.n[1].y = 1080;
monster2.n[2].x = 1175;
monster2.n[2].y = 1080;
monster2.n[3].x = 980;
monster2.n[3].y = 1285;
monster2.n[4].x = 1600;
monster2.n[4].y = 1220;
monster2.n[5].x = 1840;
monster2.n[5].y = 1640;
monster2.n[6].x = 445;
monster2.n[6].y = 1450;
monster2.n[7].x = 55;
monster2.n[7].y = 1190;
monster2.n[8].x = 360;
monster2.n[8].y = 1855;
monster2.n[9].x = 1100;
monster2.n[9].y = 1800;
monster2.n[0].soo = 1;
monster2.n[1].soo = 1;
monster2.n[2].soo = 1;
monster2.n[3].soo = 1;
monster2.n[4].soo = 3;
monster2.n[5].soo = 2;
monster2.n[6].soo = 4;
monster2.n[7].soo = 2;
monster2.n[8].soo = 3;
monster2.n[9].soo = 4;
monster1.kind = 2;
monster1.id = 2;
monster1.ra = 20;
monster1.ZD(1);
monster1.setImage(D.mo);
monster1.n[0].x = 150;
monster1.n[0].y = 230;
monster1.n[1].x = 415;
monster1.n[1].y = 320;
monster1.n[2].x = 325;
monster1.n[2].y = 670;
monster1.n[3].x = 735;
monster1.n[3].y = 650;
monster1.n[4].x = 1690;
monster1.n[4].y = 780;
monster1.n[5].x = 1425;
monster1.n[5].y = 500;
monster1.n[6].x = 1100;
monster1.n[6].y = 300;
monster1.n[7].x = 855;
monster1.n[7].y = 460;
monster1.n[8].x = 720;
monster1.n[8].y = 850;
monster1.n[9].x = 140;
monster1.n[9].y = 845;
monster1.n[0].soo = 2;
monster1.n[1].soo = 2;
monster1.n[2].soo = 2;
monster1.n[3].soo = 2;
monster1.n[4].soo = 2;
monster1.n[5].soo = 2;
monster1.n[6].soo = 2;
monster1.n[7].soo = 2;
monster1.n[8].soo = 2;
monster1.n[9].soo = 2;

// npc1 is placed at x -1430, off the tiled area, so only npc2 is on the map here.
npc1.x = 0 - 1430;
npc1.y = 1620;
npc1.soo = 3;
npc1.zd = 100;
npc1.setImage(D.st, 20, 35);
npc2.x = 1720;
npc2.y = 225;
npc2.soo = 3;
npc2.zd = 0 - 60;
npc2.setImage(D.na, 20, 35);

// From here through sector 8, all seven zone corners lie inside the 1920-pixel tiled area.
zoneX1 = 1000 + 710;
zoneY1 = 215;
zoneX2 = 1000 - 40;
zoneY2 = 1000 + 0;
zoneX3 = 1000 - 155;
zoneY3 = 1000 + 610;
zoneX4 = 1000 - 360;
zoneY4 = 1000 + 675;
zoneX5 = 1000 - 810;
zoneY5 = 1000 + 600;
zoneX6 = 1000 - 630;
zoneY6 = 1000 - 290;
zoneX7 = 1000 - 420;
zoneY7 = 185;

} else 
if(D.KV==6){
showHint = true;
    
monster1.kind = 1;
monster1.id = 3;
monster1.ra = 100;
monster1.ZD(1);
monster1.setImage(D.vo);
monster1.n[0].x = 855;
monster1.n[0].y = 310;
monster1.n[1].x = 1065;
monster1.n[1].y = 210;
monster1.n[2].x = 680;
monster1.n[2].y = 210;
monster1.n[3].x = 25;
monster1.n[3].y = 275;
monster1.n[4].x = 360;
monster1.n[4].y = 386;
monster1.n[5].x = 850;
monster1.n[5].y = 690;
monster1.n[6].x = 695;
monster1.n[6].y = 725;
monster1.n[7].x = 1110;
monster1.n[7].y = 725;
monster1.n[8].x = 1040;
monster1.n[8].y = 1730;
monster1.n[9].x = 760;
monster1.n[9].y = 1600;
monster1.n[0].soo = 2;
monster1.n[1].soo = 4;
monster1.n[2].soo = 3;
monster1.n[3].soo = 2;
monster1.n[4].soo = 4;
monster1.n[5].soo = 2;
monster1.n[6].soo = 4;
monster1.n[7].soo = 3;
monster1.n[8].soo = 1;
monster1.n[9].soo = 1;
// monster2 is kind 2 with D.mo and ra 20, and every entry gets soo 2, the same as in sectors 7 and
// 8.
monster2.kind = 2;
monster2.id = 2;
monster2.ra = 20;
monster2.ZD(1);
monster2.setImage(D.mo);
monster2.n[0].x = 405;
monster2.n[0].y = 1805;
monster2.n[1].x = 210;
monster2.n[1].y = 1485;
monster2.n[2].x = 1100;
monster2.n[2].y = 1290;
monster2.n[3].x = 1610;
monster2.n[3].y = 1035;
monster2.n[4].x = 1745;
monster2.n[4].y = 1670;
monster2.n[5].x = 1170;
monster2.n[5].y = 460;
monster2.n[6].x = 1420;
monster2.n[6].y = 460;
monster2.n[7].x = 1495;
monster2.n[7].y = 330;
monster2.n[8].x = 1290;
monster2.n[8].y = 125;
monster2.n[9].x = 975;
monster2.n[9].y = 1025;
monster2.n[0].soo = 2;
monster2.n[1].soo = 2;
monster2.n[2].soo = 2;
monster2.n[3].soo = 2;
monster2.n[4].soo = 2;
monster2.n[5].soo = 2;
monster2.n[6].soo = 2;
monster2.n[7].soo = 2;
monster2.n[8].soo = 2;
monster2.n[9].soo = 2;
npc1.x = 220;
npc1.y = 160;
npc1.soo = 4;
npc1.zd = 100;
npc1.setImage(D.vo, 20, 35);
npc2.x = 100;
npc2.y = 1430;
npc2.soo = 3;
npc2.zd = 0 - 60;
npc2.setImage(D.ba, 20, 35);

zoneX1 = 1000 - 170;
zoneY1 = 1000 - 225;    
zoneX2 = 1000 - 870;
zoneY2 = 1000 - 50;  
zoneX3 = 1000 - 640;
zoneY3 = 1000 + 75;
zoneX4 = 1000 - 385;
zoneY4 = 1000 - 65;
zoneX5 = 1000 - 450;
zoneY5 = 1000 + 470;
zoneX6 = 1000 - 800;
zoneY6 = 1000 + 275;
zoneX7 = 1000 + 300;
zoneY7 = 1000 + 440;

} else 
if(D.KV==7){
// Sector 7 gives monster1 and both npcs the D.oh image.
showHint = true;
    
monster1.kind = 1;
monster1.id = 3;
monster1.ra = 80;
monster1.ZD(1);
monster1.setImage(D.oh);
monster1.n[0].x = 1160;
monster1.n[0].y = 45;
monster1.n[1].x = 1160;
monster1.n[1].y = 130;
monster1.n[2].x = 1455;
monster1.n[2].y = 110;
monster1.n[3].x = 1230;
monster1.n[3].y = 755;
monster1.n[4].x = 1820;
monster1.n[4].y = 800;
monster1.n[5].x = 1795;
monster1.n[5].y = 435;
monster1.n[6].x = 1585;
monster1.n[6].y = 1680;
monster1.n[7].x = 1735;
monster1.n[7].y = 1510;
monster1.n[8].x = 310;
monster1.n[8].y = 1210;
monster1.n[9].x = 530;
monster1.n[9].y = 1345;
monster1.n[0].soo = 3;
monster1.n[1].soo = 3;
monster1.n[2].soo = 3;
monster1.n[3].soo = 1;
monster1.n[4].soo = 2;
monster1.n[5].soo = 2;
monster1.n[6].soo = 3;
monster1.n[7].soo = 1;
monster1.n[8].soo = 4;
monster1.n[9].soo = 1;

monster2.kind = 2;
monster2.id = 2;
monster2.ra = 20;
monster2.ZD(1);
monster2.setImage(D.mo);
monster2.n[0].x = 600;
monster2.n[0].y = 74;
monster2.n[1].x = 725;
monster2.n[1].y = 330;
monster2.n[2].x = 1110;
monster2.n[2].y = 330;
monster2.n[3].x = 1485;
monster2.n[3].y = 205;
monster2.n[4].x = 975;
monster2.n[4].y = 525;
monster2.n[5].x = 725;
monster2.n[5].y = 715;
monster2.n[6].x = 340;
monster2.n[6].y = 525;
monster2.n[7].x = 85;
monster2.n[7].y = 140;
monster2.n[8].x = 75;
monster2.n[8].y = 650;
monster2.n[9].x = 275;
monster2.n[9].y = 780;
monster2.n[0].soo = 2;
monster2.n[1].soo = 2;
monster2.n[2].soo = 2;
monster2.n[3].soo = 2;
monster2.n[4].soo = 2;
monster2.n[5].soo = 2;
monster2.n[6].soo = 2;
monster2.n[7].soo = 2;
monster2.n[8].soo = 2;
monster2.n[9].soo = 2;
npc1.x = 1520;
npc1.y = 510;
npc1.soo = 3;
npc1.zd = 100;
npc1.setImage(D.oh, 20, 35);
npc2.x = 100;
npc2.y = 430;
npc2.soo = 3;
npc2.zd = 0 - 60;
npc2.setImage(D.oh, 20, 35);

zoneX1 = 1000 - 870;
zoneY1 = 1000 - 655;    
zoneX2 = 1000 + 150;
zoneY2 = 1000 + 365;  
zoneX3 = 1000 - 170;
zoneY3 = 1000 - 325;
zoneX4 = 1000 + 295;
zoneY4 = 1000 - 950;
zoneX5 = 1000 + 630;
zoneY5 = 1000 - 540;
zoneX6 = 1000 + 555;
zoneY6 = 1000 - 360;
zoneX7 = 1000 + 280;
zoneY7 = 1000 - 500;

} else 
if(D.KV==8){ 
showHint = false;
monster1.kind = 2;
monster1.id = 2;
monster1.ra = 20;
monster1.ZD(1);
monster1.setImage(D.mo);
monster1.n[0].x = 1495;
monster1.n[0].y = 1805;
monster1.n[1].x = 1230;
monster1.n[1].y = 1220;
monster1.n[2].x = 1355;
monster1.n[2].y = 1035;
monster1.n[3].x = 1690;
monster1.n[3].y = 1035;
monster1.n[4].x = 1800;
monster1.n[4].y = 905;
monster1.n[5].x = 1105;
monster1.n[5].y = 910;
monster1.n[6].x = 390;
monster1.n[6].y = 1290;
monster1.n[7].x = 990;
monster1.n[7].y = 1355;
monster1.n[8].x = 165;
monster1.n[8].y = 1115;
monster1.n[9].x = 1000;
monster1.n[9].y = 1680;
monster1.n[0].soo = 1;
monster1.n[1].soo = 1;
monster1.n[2].soo = 1;
monster1.n[3].soo = 1;
monster1.n[4].soo = 3;
monster1.n[5].soo = 2;
monster1.n[6].soo = 4;
monster1.n[7].soo = 2;
monster1.n[8].soo = 3;
monster1.n[9].soo = 4;
monster2.kind = 2;
monster2.id = 2;
monster2.ra = 20;
monster2.ZD(1);
monster2.setImage(D.mo);
monster2.n[0].x = 1110;
monster2.n[0].y = 705;
monster2.n[1].x = 1370;
monster2.n[1].y = 590;
monster2.n[2].x = 1240;
monster2.n[2].y = 460;
monster2.n[3].x = 920;
monster2.n[3].y = 330;
monster2.n[4].x = 405;
monster2.n[4].y = 520;
monster2.n[5].x = 850;
monster2.n[5].y = 140;
monster2.n[6].x = 1175;
monster2.n[6].y = 140;
monster2.n[7].x = 1300;
monster2.n[7].y = 270;
monster2.n[8].x = 1670;
monster2.n[8].y = 600;
monster2.n[9].x = 1550;
monster2.n[9].y = 230;
monster2.n[0].soo = 2;
monster2.n[1].soo = 2;
monster2.n[2].soo = 2;
monster2.n[3].soo = 2;
monster2.n[4].soo = 2;
monster2.n[5].soo = 2;
monster2.n[6].soo = 2;
monster2.n[7].soo = 2;
monster2.n[8].soo = 2;
monster2.n[9].soo = 2;

// npc1 is parked at x -10090, far off the tiled area. npc2 gets soo 1 here, the only sector where
// it is not 3.
npc1.x = 0 - 10090;
npc1.y = 80;
npc1.soo = 4;
npc1.zd = 100;
npc1.setImage(D.na, 20, 35);
npc2.x = 155;
npc2.y = 1390;
npc2.soo = 1;
npc2.zd = 0 - 60;
npc2.setImage(D.na, 20, 35);

zoneX1 = 1000 - 985;
zoneY1 = 1000 - 620;   
zoneX2 = 1000 - 240;
zoneY2 = 1000 - 415;  
zoneX3 = 1000 + 565;
zoneY3 = 630;

zoneX4 = 1000 + 715;
zoneY4 = 1000 - 610;
zoneX5 = 1000 + 435;
zoneY5 = 1000 + 225;
zoneX6 = 1000 + 30;
zoneY6 = 1000 + 560;

zoneX7 = 560;
zoneY7 = 1000 + 250;
}  
}
}
