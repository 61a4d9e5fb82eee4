/*
 * Checks how EquationGenerator draws problems when the maximum number is 10 and the fixed operand
 * is 7. Subtraction and division problems must be worked backwards from a drawn answer between 1
 * and the maximum. The part of the equation that is hidden, read from target, must follow the
 * difficulty. The four answer choices built for any problem must be distinct and must include the
 * asked value. equation() sets the shared GameConstants.difficulty to its argument, so the static
 * value and the passed value always agree.
 */
package com.veltano.allinonemathtablesgame;

import static org.junit.Assert.*;

import app.dispatch.MultiTaskRunner;
import app.main.EquationGenerator;
import app.main.GameConstants;
import app.main.MathProblem;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquationGeneratorTest {

    @Before
    public void setUp() {
        // Every test starts from a maximum of 10; choicesHoldTheAskedValueAcrossTheRange changes
        // it inside its own loop.
        EquationGenerator.setMaxNumber(10);
    }

    private static MultiTaskRunner equation(int difficulty, char op) {
        GameConstants.difficulty = difficulty;
        return EquationGenerator.createEquation(difficulty, 7, op);
    }

    private static String varying(char op) {
        // Names the operand that holds the drawn number. In the problems below, + and * put it on
        // the right, as 7 op n. The operators - and / put it on the left, as (n+7) - 7 or (n*7) /
        // 7.
        return op == '+' || op == '*' ? "right" : "left";
    }

    @Test
    public void minusAndDivideAreBuiltBackwardsFromTheDrawnNumber() {
        for (int i = 0; i < 50; i++) {
            MathProblem minus = (MathProblem) equation(1, '-').payload;
            MathProblem divide = (MathProblem) equation(1, '/').payload;
            for (MathProblem m : new MathProblem[]{minus, divide}) {
                assertEquals(7, m.secondOperand);
                assertTrue(m.toString(), m.result() >= 1 && m.result() <= 10);
            }
            // A drawn answer of 3 gives 10 - 7 = 3 for minus and 21 / 7 = 3 for divide, so the
            // first operand follows from the result.
            assertEquals(minus.result() + 7, minus.firstOperand);
            assertEquals(divide.result() * 7, divide.firstOperand);
        }
    }

    @Test
    public void hiddenPartFollowsDifficulty() {
        for (char op : "+-*/".toCharArray()) {
            Set<Object> medium = new HashSet<>();
            for (int i = 0; i < 100; i++) {
                // Difficulty 1 always hides the result and difficulty 3 always hides the varying
                // operand. Difficulty 2 mixes both, and its 100 draws should show both targets in
                // the set checked after the loop.
                assertEquals("result", equation(1, op).target);
                medium.add(equation(2, op).target);
                assertEquals(varying(op), equation(3, op).target);
            }
            assertEquals(new HashSet<>(Arrays.asList("result", varying(op))), medium);
        }
    }

    @Test
    public void choicesHoldTheAskedValueAcrossTheRange() {
        for (int max : new int[]{5, 10}) {
            EquationGenerator.setMaxNumber(max);
            for (char op : "+-*/".toCharArray()) {
                for (int n = 1; n <= max; n++) {
                    MathProblem m = op == '-' ? new MathProblem(n + 7, 7, op)
                            : op == '/' ? new MathProblem(n * 7, 7, op) : new MathProblem(7, n, op);
                    for (String side : new String[]{"result", varying(op)}) {
                        MultiTaskRunner q = new MultiTaskRunner(m, side);
                        int[] c = EquationGenerator.buildChoices(q);
                        String what = q + " " + Arrays.toString(c);
                        // A count of four distinct values means no two choices repeat. For
                        // example, 7 * 3 with the result hidden must offer four different numbers,
                        // one of them 21.
                        assertEquals(what, 4, IntStream.of(c).distinct().count());
                        assertTrue(what, IntStream.of(c).anyMatch(v -> v == q.getValueForLeftSide()));
                    }
                }
            }
        }
    }
}
