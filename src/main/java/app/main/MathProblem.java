/*
 * Immutable arithmetic problem made of two ints and an operator character; it computes its own
 * answer and formats itself as a fixed-width equation line.
 */
package app.main;

import android.annotation.SuppressLint;

public class MathProblem {

    public final int firstOperand;
    public final int secondOperand;
    public final char operator;

    public MathProblem(int firstOperand, int secondOperand, char operator) {
        this.firstOperand = firstOperand;
        this.secondOperand = secondOperand;
        this.operator = operator;
    }

    public int result() {
        switch (operator) {
            case '+': return firstOperand + secondOperand;
            case '-': return firstOperand - secondOperand;
            case '*': return firstOperand * secondOperand;
            case '/':
                // Division truncates toward zero (7 / 2 gives 3); a zero divisor or an unknown
                // operator yields -1, the same value as a real result such as 2 - 3.
                if (secondOperand == 0) return -1;
                return firstOperand / secondOperand;
            default: return -1;
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        char op = operator;
        if (op == '*') op = 'x';
        else if (op == '/') op = '\u00F7';
        // For 7 * 8 this gives " 7  x   8  =   56"; numbers wider than the field widths widen the
        // line, and the device's default locale applies to the formatting.
        return String.format("%2d  %c  %2d  =  %3d", firstOperand, op, secondOperand, result());
    }
}
