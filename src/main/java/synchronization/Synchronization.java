/*
 * Program entry point: main only constructs a Game and keeps no reference to it.
 */
package synchronization;

public class Synchronization {
    public static void main(String[] args) {
        new Game();
    }
}
