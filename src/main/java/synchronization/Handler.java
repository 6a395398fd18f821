/*
 * Keeps game objects in insertion order and forwards each loop and render call to every one of
 * them in that order.
 */
package synchronization;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

public class Handler implements GameInterface {
    /**
     * Plain ArrayList: calling add while loop or render is iterating makes the iterator throw
     * ConcurrentModificationException.
     */
    private List<GameObject> objects = new ArrayList<>();

    public void add(GameObject object) {
        objects.add(object);
    }

    public int count() {
        return objects.size();
    }

    public GameObject get(int index) {
        return objects.get(index);
    }

    @Override
    public void render(Graphics renderTo) {
        for (GameObject object : objects) {
            object.render(renderTo);
        }
    }

    @Override
    public void loop() {
        for (GameObject object : objects) {
            object.loop();
        }
    }
}
