package app.main;

import app.dispatch.MultiTaskRunner;

import util.UsedNumberSet;

import java.security.SecureRandom;

/**
 * Builds equations with a varying number from 1..maxNumber, plus four answer choices for each.
 * setMaxNumber must run before createEquation or buildChoices.
 */
public class EquationGenerator {
    public static UsedNumberSet usedNumbers;
    public static UsedNumberSet otherUsedNumbers;
    public static int maxNumber;
    public static final SecureRandom random = new SecureRandom();

    /**
     * Returns 1..n inclusive; n must be positive or nextInt throws.
     */
    public static int randomOneTo(int n) {
        return new SecureRandom().nextInt(n) + 1;
    }

    public static MultiTaskRunner createEquation(int difficulty, int tableNumber, char operator) {
        // Pick a number that was not among the recently used ones
        int n = -1;
        for (; ; ) {
            n = random.nextInt(maxNumber) + 1;
            if (!usedNumbers.numbers.contains(n)) {
                usedNumbers.add(n);
                break;
            }
        }
        // For - and / the equation is built backwards so its result is n. With n = 4 and
        // tableNumber = 3, '-' gives 7 - 3 and '/' gives 12 / 3.
        int left = tableNumber;
        int right = n;
        if (operator == '-') {
            left = n + tableNumber;
            right = tableNumber;
        } else if (operator == '/') {
            left = n * tableNumber;
            right = tableNumber;
        }
        MathProblem equation = new MathProblem(left, right, operator);
        // difficulty == 1 always hides the result; any other value lets pickSide choose.
        String seed = difficulty == 1 ? "result" : pickSide(operator);
        return new MultiTaskRunner(equation, seed);
    }

    public static int[] buildChoices(MultiTaskRunner question) {
        MathProblem mathProblem = (MathProblem) question.payload;
        char operator = mathProblem.operator;
        String target = (String) question.target;
        int firstOperand = mathProblem.firstOperand;
        int secondOperand = mathProblem.secondOperand;
        final int result = mathProblem.result();
        // Choices are first built around n: the second operand for + and *, the result for - and
        // /.
        int commonOperand = (operator == '+' || operator == '*') ? secondOperand : result;
        int[] choices = null;
        // Near either end the four values are clamped to the range. With maxNumber 10 and n = 9
        // they are 7, 8, 9, 10; n ≤ 2 gives 1..4.
        if (commonOperand >= maxNumber - 1) {
            choices = new int[]{maxNumber - 3, maxNumber - 2, maxNumber - 1, maxNumber};
        } else if (commonOperand <= 2) {
            choices = new int[]{1, 2, 3, 4};
        } else {
            choices = new int[4];
            choices[0] = commonOperand - 1;
            choices[1] = commonOperand;
            choices[2] = commonOperand + 1;
            // Otherwise n-1, n, n+1 and, at random, n-2 or n+2, so n is always one of the four.
            if (randomOneTo(2) == 1) choices[3] = commonOperand - 2;
            else choices[3] = commonOperand + 2;
        }
        // When the hidden value is not n itself, each choice goes through the same operation. For
        // 3 * n, choices 3, 4, 5, 6 become 9, 12, 15, 18.
        if (((operator == '+' || operator == '*') && target.equals("result")) ||
                ((operator == '-' || operator == '/') && target.equals("left"))) {
            int[] choices1 = new int[4];
            for (int i = 0; i < 4; i++) {
                switch (operator) {
                    case '-':
                        choices1[i] = choices[i] + secondOperand;
                        break;
                    case '+':
                        choices1[i] = choices[i] + firstOperand;
                        break;
                    case '*':
                        choices1[i] = choices[i] * firstOperand;

                        break;
                    case '/':
                        choices1[i] = choices[i] * secondOperand;
                        break;
                }
            }
            choices = choices1;
        }
        // Shuffle the choices
        for (int i = 0; i < 4; i++) {
            int temp = choices[i];
            int t = randomOneTo(4) - 1;
            choices[i] = choices[t];
            choices[t] = temp;
        }
        return choices;
    }

    public static String pickSide(final char operator) {
        // Difficulty 3 always hides the operand that varies: the right one for + and *, the left
        // one for - and /. Otherwise, draws of 3, 6 and 9 (3 in 10)
        // hide the result. The rest hide the right operand for + and *, and the left one for - and
        // /.
        int i = randomOneTo(10);
        if (GameConstants.difficulty == 3) return operator == '+' || operator == '*' ? "right" : "left";
        else {
            if (i % 3 == 0) return "result";
            else if (operator == '+' || operator == '*') return "right";
            else return "left";
        }
    }

    public static void setMaxNumber(int maxNumber) {
        EquationGenerator.maxNumber = maxNumber;
        // A new range also starts a fresh used-number set, so numbers from the old range don't
        // block draws.
        EquationGenerator.usedNumbers = new UsedNumberSet(4);
    }
}
