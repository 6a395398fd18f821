/*
 * Contract for game objects: render paints onto a Graphics, and loop advances state.
 */
package synchronization;

import java.awt.Graphics;

public interface GameInterface {
    public void render(Graphics renderTo);
    public void loop();
}
