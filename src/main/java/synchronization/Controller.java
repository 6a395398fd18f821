/*
 * Turns keyboard events into player movement and score while the game runs. Each press or release
 * scans the handler's objects for the first one typed "Player". Arrow keys or WASD then set its
 * velocity to plus or minus 5 on press and back to zero on release. Releasing space stops and
 * closes the game. pressed_button remembers the last released key, so releasing the same direction
 * twice in a row scores only once. Both key handlers are synchronized on the controller.
 */
package synchronization;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Controller extends KeyAdapter implements KeyListener{
    private Game game;
    private Handler handler;
    /**
     * Key code of the latest release made while running; it starts at 0, so the first directional
     * release always scores.
     */
    int pressed_button = 0;

    /**
     * Creates its own Game and Handler; the two-argument constructor shares existing ones instead.
     */
    public Controller() {
        this.game = new Game();
        this.handler = new Handler();
    }

    public Controller(Game game, Handler handler) {
        this.game = game;
        this.handler = handler;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public synchronized void keyPressed(KeyEvent e){
        System.out.println("Pressed");
        int key = e.getKeyCode();
        
        if(game.isRunning()){
            int i=0;
            boolean found = false;
            // Stops at the first object typed "Player", leaving i as its index.
            while(!found && i < handler.count()){
                if(handler.get(i).getType().equals("Player")){
                    found = true;
                }
                else{
                    i++;
                }
            }
            GameObject player = handler.get(i);

            if(key == KeyEvent.VK_W || key == KeyEvent.VK_UP)
            {
                // Negative velY moves up, because Player.loop adds velY to y.
                player.setVelY(-5);
            }

            if(key == KeyEvent.VK_A || key == KeyEvent.VK_LEFT)
            {
                player.setVelX(-5);
            }

            if(key == KeyEvent.VK_S || key == KeyEvent.VK_DOWN)
            {
                player.setVelY(5);
            }

            if(key == KeyEvent.VK_D || key == KeyEvent.VK_RIGHT)
            {
                player.setVelX(5);
            }
        }
    }

    @Override
    public synchronized void keyReleased(KeyEvent e){
        System.out.println("Released");
        int key = e.getKeyCode();
        if(game.isRunning()){
            int i=0;
            boolean found = false;
            while(!found && i < handler.count()){
                if(handler.get(i).getType() == "Player"){
                    found = true;
                }
                else{
                    i++;
                }
            }
            GameObject player = handler.get(i);
            // Space ends the run, but the direction checks below still run in this same call.
            if(key == KeyEvent.VK_SPACE)
            {
                game.setRunning(false);
                game.close();
            }
            
            if(key == KeyEvent.VK_W || key == KeyEvent.VK_UP)
            {
                // Only the released key's axis stops: releasing W while D is held leaves velX at
                // 5.
                player.setVelY(0);
                // Scores only when the previous release was a different direction; releasing W,
                // then Up, then W gives 1 point from the second release and 1 from the third.
                if(pressed_button != KeyEvent.VK_W && pressed_button != KeyEvent.VK_UP){
                    game.setScore(1);
                }
            }

            if(key == KeyEvent.VK_A || key == KeyEvent.VK_LEFT)
            {
                player.setVelX(0);
                if(pressed_button != KeyEvent.VK_A && pressed_button != KeyEvent.VK_LEFT){
                    game.setScore(1);
                }
            }

            if(key == KeyEvent.VK_S || key == KeyEvent.VK_DOWN)
            {
                player.setVelY(0);
                if(pressed_button != KeyEvent.VK_S && pressed_button != KeyEvent.VK_DOWN){
                    game.setScore(1);
                }
            }

            if(key == KeyEvent.VK_D || key == KeyEvent.VK_RIGHT)
            {
                player.setVelX(0);
                if(pressed_button != KeyEvent.VK_D && pressed_button != KeyEvent.VK_RIGHT){
                    game.setScore(1);
                }
            }
            // Set on every release while running, including space and non-direction keys, which
            // resets the repeat check.
            pressed_button = key;
        }
    }
}
