package util;

import java.util.ArrayDeque;

/**
 * Remembers the last {@code capacity} numbers added; the oldest one is dropped to make room.
 */
public class UsedNumberSet {
    public final int capacity;
    public final ArrayDeque<Integer> numbers = new ArrayDeque<>();

    public UsedNumberSet(int capacity) {
        this.capacity = capacity;
    }

    public void add(int number) {
        // Capacity must be at least 1; at 0, removeFirst runs on an empty deque and throws.
        if (numbers.size() == capacity) {
            numbers.removeFirst();
        }
        numbers.addLast(number);
    }
}
