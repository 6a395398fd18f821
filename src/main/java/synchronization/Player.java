/*
 * A sky-blue circle 30 pixels across whose position moves by its velocity on each loop call and is
 * clamped to fixed bounds.
 */
package synchronization;

import java.awt.Color;
import java.awt.Graphics;

public class Player extends GameObject{
    
    public Player(){
        super(0, 0, "Player");
        // Height matches the 30-pixel circle drawn in render.
        super.setHeight(30);
    }
    public Player(int x, int y){
        super(x,y, "Player");
        super.setHeight(30);
        
    }
    @Override
    public void render(Graphics renderTo){
        renderTo.setColor(Color.decode("#87CEEB"));
        renderTo.fillOval(x,y, 30, 30);
    }
    @Override
    public void loop(){
        // Move first and clamp after, so a step past an edge ends on the bound.
        x+=velX;
        y+=velY;
        x=Game.clamp(x,0,590);
        y=Game.clamp(y,0,410);
    }
}
