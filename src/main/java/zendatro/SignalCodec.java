/*
 * Turns an array of floats into a compact text signal and back. encode builds two candidates.
 * encodeDirect quantizes the raw values between their minimum and maximum. encodeShrunk applies a
 * forward DCT, shrinks the coefficients and quantizes all but the first one. Each candidate
 * formats its rounded bounds, a CRC-32 of the symbol text and that text, and also yields a check
 * value built from the rounded numbers and the CRC. decode verifies the CRC, dequantizes, restores
 * the first coefficient, inverts the DCT and rescales. initStrings sets the format and message
 * fields when the class loads.
 */
package zendatro;

import common.Logger2;
import DorteZo.Triple;

import android.util.Pair;

import java.util.Locale;

public class SignalCodec
{

    /**
     * Bin count shared by quantize and deQuantize; encoder and decoder must use the same value or
     * symbols map to different levels.
     */
    public static final int NUMBER_BINS_QUANTIZE = 60;

    /**
     * Lowest character code for a quantized symbol, passed to both quantize and deQuantize.
     */
    public static final int START_CHAR_ASCII_QUANTIZE = 65;

    /**
     * Mutable state that minMax reads and may rewrite.
     */
    public static int ctrlWord = 6071;

    /**
     * Pattern filled by encodeDirect with min, max, CRC and symbol text.
     */
    public static String encodeFormat;

    /**
     * Pattern filled by encodeShrunk with min, max, first coefficient, CRC and symbol text.
     */
    public static String encodeShrunkFormat;

    public static String logTag;

    public static String fallbackPrefix;

    public static String errorPrefix;

    public static String separatorJ;

    public static String separatorH;

    public static String separatorI;

    public static String errorFormat;

    public static String errorMessageFormat;

    public static String fieldSeparatorB;

    static
    {
        initStrings(false);
    }

    public static int ctrlCount = 8927;

    public static Triple<String, Integer, Long> encodeDirect(float[] data)
    {
        String signal;
        float xmax;
        float xmin;
        Pair<Float, Float> minMax = minMax(data);
        xmin = minMax.first;
        xmax = minMax.second;
        // Quantization uses the exact bounds; only the header copies are rounded to two decimals
        // afterwards.
        String encoded = TextCodec.encode(Quantizer.quantize(data,
            xmin, xmax, NUMBER_BINS_QUANTIZE,
            START_CHAR_ASCII_QUANTIZE));
        // Length of the symbol text alone, which encode uses to compare the candidates.
        int signalLength = encoded.length();
        long c = Checksum2.crc32(encoded);
        xmin = round2(xmin);
        xmax = round2(xmax);
        signal = String.format(Locale.US, encodeFormat, new Object[]{xmin, xmax, Long.valueOf(c), encoded});
        // Bounds -1.234 and 2.5 round to -1.23 and 2.5, so round(250 - 123) = 127 is added to the
        // CRC.
        c = Math.round(xmax * 100.0f + xmin * 100.0f) + c;
        return new Triple<String, Integer, Long>(signal, signalLength, c);
    }

    public static Triple encodeShrunk(float shm, float[] data)
    {
        String encoded;
        int signalLength;
        String signal;
        long c;
        float xmax;
        float xmin;
        // The transform and shrinking work in place, so the array passed in is turned into shrunk
        // coefficients.
        DctTransform.forwardTransform(data);
        Quantizer.shrinkCoef(data, shm);
        // The first coefficient is kept out of quantization and sent on its own, so the bins span
        // only the rest; a one-element array leaves nothing, and minMax then fails on index 0.
        float basel = data[0];
        float[] acdata = new float[data.length - 1];
        System.arraycopy(data, 1, acdata, 0, data.length - 1);
        Pair minMax = minMax(acdata);
        xmin = ((Float) minMax.first).floatValue();
        xmax = ((Float) minMax.second).floatValue();
        encoded = TextCodec.encode(Quantizer.quantize(acdata, xmin, xmax, NUMBER_BINS_QUANTIZE, START_CHAR_ASCII_QUANTIZE));
        signalLength = encoded.length();
        c = Checksum2.crc32(encoded);
        float x = round2(xmin);
        float round2 = round2(xmax);
        float lm = round2(basel);
        signal = String.format(Locale.US, encodeShrunkFormat, new Object[]{x, round2, lm, Long.valueOf(c), encoded});
        // Adds the rounded first coefficient as well: min -1.0, max 0.5 and first 3.0 give 300 +
        // (50 - 100) = 250 plus the CRC.
        c = Math.round(lm * 100.0f + (round2 * 100.0f + x * 100.0f)) + c;
        return new Triple<>(signal, signalLength, Long.valueOf(c));
    }

    public static Pair<Float, Float> minMax(float[] onedFloats)
    {
        int counter = 0;
        // Single pass seeded with the first element; an empty array throws
        // ArrayIndexOutOfBoundsException, and NaN entries are never chosen because both
        // comparisons are false.
        float minv = onedFloats[0];
        int limit = onedFloats.length;
        float maxv = minv;
        // state checks on ctrlWord/ctrlCount; no effect while both keep their initial values
        while (counter < limit)
        {
            float val = onedFloats[counter];
            if (val < minv)
            {
                if ((ctrlWord ^ 0x17b7) != 0)
                {
                    while (true)
                    {
                        int word = ctrlWord;
                        int wordProbe = word + 39;
                        if (wordProbe != 88)
                        {
                            if (wordProbe != 133)
                            {
                                continue;
                            }
                            ctrlWord = word * 126 + word >> 82;
                            break;
                        }
                        ctrlWord = (word ^ 0x470) + word;
                        if (ctrlCount <= 8926)
                        {
                            while (true)
                            {
                                int count = ctrlCount;
                                int countProbe = count + 52;
                                if (countProbe != 86)
                                {
                                    if (countProbe != 97)
                                    {
                                        continue;
                                    }
                                    ctrlCount = ((count ^ 0x6fa) + count) % 90;
                                }
                                while (true)
                                {
                                    ctrlCount = ctrlCount % 41 + count;
                                }
                            }
                        }
                    }
                }
                minv = val;
            } else if (val > maxv)
            {
                if ((ctrlCount ^ 0x22df) != 0)
                {
                    while (ctrlCount + 65 != 92)
                    {
                    }
                    while (true)
                    {
                        ctrlCount = (ctrlCount ^ 0x537) * 6231;
                    }
                }
                maxv = val;
            }
            counter++;
            if ((ctrlCount ^ 0x22df) != 0)
            {
                while (true)
                {
                    int count = ctrlCount;
                    int countProbe = count + 78;
                    if (countProbe != 54)
                    {
                        if (countProbe != 232)
                        {
                            if (countProbe != 286)
                            {
                                if (countProbe != 364)
                                {
                                    continue;
                                }
                            } else
                            {
                                ctrlCount = (count >> 51) % 119 * 47;
                            }
                            while (true)
                            {
                                ctrlCount = (ctrlCount >> 12) + count;
                            }
                        }
                        ctrlCount = count % 53 * 330;
                        break;
                    }
                    ctrlCount = (count ^ 0x606) + count;
                }
            }
        }
        return new Pair<Float, Float>(minv, maxv);
    }

    public static float round2(float num)
    {
        // Rounds half up to two decimals: -1.234 becomes -123.4, rounds to -123 and gives -1.23;
        // 0.125 becomes 12.5, rounds to 13 and gives 0.13.
        return Math.round(num * 100) / 100.0f;
    }

    public static float[] decode(String signal)
    {
        int i = 0;
        // A null signal yields an empty array, while a CRC mismatch below yields null, so callers
        // must handle both.
        if (signal == null)
        {
            return new float[0];
        }
        // The bounds, first coefficient, CRC and symbol text are read from positions 1 to 5 of the
        // split result.
        String[] data = signal.split("");
        float xmin = Float.valueOf((String) data[1]).floatValue();
        float xmax = Float.valueOf((String) data[2]).floatValue();
        float last2 = Float.valueOf((String) data[3]).floatValue();
        float c = Float.valueOf((String) data[4]).floatValue();
        String symb = (String) data[5];
        Logger2.d(logTag, separatorI + last2 + separatorH + xmin + separatorJ + xmax + fieldSeparatorB + c + "");
        if (c != Checksum2.crc32(symb))
        {
            return null;
        }
        float[] acdata = Quantizer.deQuantize(TextCodec.decode(symb), xmin, xmax, NUMBER_BINS_QUANTIZE, START_CHAR_ASCII_QUANTIZE);
        int cond = acdata.length + 1;
        float[] sigdata = new float[cond];
        // The first coefficient returns to index 0 ahead of the dequantized ones, mirroring how
        // encodeShrunk split it off.
        sigdata[0] = last2;
        System.arraycopy(acdata, 0, sigdata, 1, acdata.length);
        DctTransform.inverseTransform(sigdata);
        while (i < cond)
        {
            // Each inverse-transform output is divided by half the length: with 10 samples every
            // value is divided by 5.0.
            sigdata[i] = (float) (sigdata[i] / (cond / 2.0));
            i++;
        }
        return sigdata;
    }

    public static Pair<String, Long> encode(float[] data)
    {
        return encode(data, 0.6f);
    }

    public static Pair<String, Long> encode(float[] data, float shm)
    {
        String signal = "";
        String error = errorFormat;
        long c = 0;
        long checksum;

        try
        {
            // encodeShrunk transforms its input in place, so it gets this copy and the caller's
            // array is not overwritten with coefficients.
            float[] copyorig = new float[data.length];
            System.arraycopy(data, 0, copyorig, 0, data.length);
            Triple t = encodeDirect(data);
            int directLength = ((Integer) t.second).intValue();
            Triple t2 = encodeShrunk(shm, copyorig);
            // the shrunk form is used only when it is at least 20 characters shorter
            if (directLength - ((Integer) t2.second).intValue() < 20)
            {
                // With 100 direct and 85 shrunk characters the gap is 15, so the direct text and
                // its check value are kept.
                signal = (String) t.first;
                checksum = ((Long) (t.third)).longValue();
            } else
            {
                signal = (String) t2.first;
                checksum = ((Long) (t2.third)).longValue();
            }
        } catch (Exception e)
        {
            // Failures in either candidate land here, for example an empty array in minMax or a
            // one-element array in encodeShrunk; signal stays empty and checksum becomes zero.
            String message = e.getMessage();
            Logger2.e(logTag, errorPrefix + message);
            error = error + errorMessageFormat + message;
            checksum = 0;
        }
        // An empty signal means no candidate was chosen; the result is then the fallback prefix
        // plus the error text, with check value 0.
        if (signal.isEmpty())
        {
            Logger2.e(logTag, error);
            signal = fallbackPrefix + error;
        } else
        {
            c = checksum;
        }
        return new Pair<String, Long>(signal, c);
    }

    public static void initStrings(boolean encrypted)
    {
        // With true, every field is assigned twice from the same literals: once by the nested call
        // and once below.
        if (encrypted)
            initStrings(false);

        logTag = Quantizer.decodeString("");
        fieldSeparatorB = Quantizer.decodeString("");
        errorPrefix = Quantizer.decodeString("");
        fallbackPrefix = Quantizer.decodeString("");
        errorFormat = Quantizer.decodeString("");
        encodeFormat = Quantizer.decodeString("");
        errorMessageFormat = Quantizer.decodeString("");
        separatorH = Quantizer.decodeString("");
        separatorI = Quantizer.decodeString("");
        separatorJ = Quantizer.decodeString("");
        encodeShrunkFormat = Quantizer.decodeString("");
    }

}
