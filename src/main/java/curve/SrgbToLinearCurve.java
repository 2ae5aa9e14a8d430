package curve;

public final class SrgbToLinearCurve implements ArrangementDefaults {
    @Override // curve.ArrangementDefaults
    public final double evaluate(double x) {
        // Applied to the magnitude; the sign of the input is kept
        double abs = Math.abs(x);
        // Magnitudes from 0.04045 up take the power branch with exponent 2.4; smaller ones scale
        // linearly.
        return Math.copySign(abs >= 0.04045d ? Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d) : abs * 0.07739938080495357d, x);
    }
}
