/*
 * Segment for digit strings or uppercase alphanumeric text. The constructor picks b_2.NUMBERS for
 * mode 1 and UPPER_ALPHA_NUM otherwise. By contrast, o takes the alphanumeric path only for mode 0
 * and the digit path for any other mode. h returns the length of b in every mode.
 */
package app.qrcode;

import V1.p_2;

import e4.k_2;

import A8.b_2;

public final class NumericAlphanumericSegment extends k_2
{

    public final int mode;

    public NumericAlphanumericSegment(String s, int i)
    {
        super(i == 1 ? b_2.NUMBERS : b_2.UPPER_ALPHA_NUM, s);
        mode = i;
    }

    /**
     * Maps 0-9 to 0-9, A-Z to 10-35 (c - 55, so 'A' is 10), and the nine symbols to 36-44;
     * lowercase and any other character throw IllegalArgumentException.
     */
    public static int alphanumericValue(char c)
    {
        if('0' <= c && c < ':')
            return c - 48;
        if('A' <= c && c < '[')
            return c - 55;
        switch(c)
        {
        case ' ':
            return 36;

        case '$':
            return 37;

        case '%':
            return 38;

        case '*':
            return 39;

        case '+':
            return 40;

        case '-':
            return 41;

        case '.':
            return 42;

        case '/':
            return 43;

        case ':':
            return 44;

        default:
            throw new IllegalArgumentException("Illegal character: " + c);
        }
    }

    @Override
    public final int h()
    {
        switch(mode)
        {
        case 0: // '\0'
            return ((String)b).length();

        default:
            return ((String)b).length();
        }
    }

    @Override
    public final void o(p_2 p_2)
    {
        String s;
        int i;
        switch(mode)
        {
        case 0: // '\0'
            s = (String)b;
            int i1 = s.length();
            int k = 0;
            // Character pairs take 11 bits, a trailing single character 6
            while(k + 1 < i1)
            {
                int high = alphanumericValue(s.charAt(k)) * 45;
                // The pair value is first * 45 + second, e.g. "AC" gives 10 * 45 + 12 = 462.
                p_2.c(alphanumericValue(s.charAt(k + 1)) + high, 11);
                k += 2;
            }

            if(k < i1)
                p_2.c(alphanumericValue(s.charAt(k)), 6);
            break;

        default:
            s = (String)b;
            int j = s.length();
            // Groups of three digits take 10 bits, a trailing group of two 7 and of one 4
            for(i = 0; i + 2 < j; i += 3)
            {
                String s1 = s.substring(i, i + 3);
                // For "12345", "123" goes out with width 10 and the remaining "45" with width 7.
                p_2.c(Integer.parseInt(s1), 10);
            }

            if(i < j)
            {
                // j now holds the count of leftover digits, either one or two.
                j -= i;
                if(j == 1)
                {
                    String s2 = s.substring(i, i + 1);
                    p_2.c(Integer.parseInt(s2), 4);
                } else
                if(j == 2)
                {
                    String s3 = s.substring(i, i + 2);
                    p_2.c(Integer.parseInt(s3), 7);
                }
            }
            break;
        }
    }
}
