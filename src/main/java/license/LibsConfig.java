/*
 * Plain serializable holder with six nullable Boolean flags, eight nullable strings and six
 * primitive defaults that all start true. The nullable fields start as null, so an unset value can
 * be told apart from false.
 */
package license;

import java.io.Serializable;

public final class LibsConfig implements Serializable {

    public Boolean firstFlag;
    public Boolean secondFlag;
    public Boolean thirdFlag;
    public String firstText;
    public Boolean fourthFlag;
    public String secondText;
    public Boolean fifthFlag;
    public Boolean sixthFlag;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public boolean firstFlagDefault = true;
    public boolean secondFlagDefault = true;
    public boolean thirdFlagDefault = true;
    public boolean fourthFlagDefault = true;
    public boolean fifthFlagDefault = true;
    public boolean sixthFlagDefault = true;

    public LibsConfig() {

    }
}
