package modes;

/**
 * Maps a game mode (1 choice, 2 typed, 3 battle, 4 memory) to its case on the difficulty screen.
 */
public final class ModeIndex {

    /**
     * Gives 0 to 3 for the modes 1 to 4, and -1 for anything else.
     */
    public static int indexOf(int gameMode) {
        // Mode 3 gives 2; 0 and 5 give -1.
        return gameMode >= 1 && gameMode <= 4 ? gameMode - 1 : -1;
    }
}
