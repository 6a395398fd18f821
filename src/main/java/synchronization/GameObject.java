/*
 * Abstract base for field objects that holds position, velocity, a type label and a height, and
 * leaves loop and render from GameInterface to subclasses. Position and velocity are protected so
 * subclasses and same-package tests read them directly.
 */
package synchronization;

public abstract class GameObject implements GameInterface {
    protected int x;
    protected int y;
    protected int velX;
    protected int velY;
    private int height;
    private String type;

    public GameObject(int x, int y, String type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getType() {
        return type;
    }

    public void setVelX(int velX) {
        this.velX = velX;
    }

    public void setVelY(int velY) {
        this.velY = velY;
    }
}
