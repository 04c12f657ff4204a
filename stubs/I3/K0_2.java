// Stands in for the Google measurement service's consent codes (play-services-measurement, not served
// here) under the minified name app.download.MultiRoleHolder calls: a writes a status as one character
// ('-' not set, '0' denied, '1' granted), e reads one back (anything else: not set).
package I3;

public final class K0_2 {
    private K0_2() {
    }

    public static char a(M0_2 status) {
        switch (status) {
            case DENIED:
                return '0';
            case GRANTED:
                return '1';
            default:
                return '-';
        }
    }

    public static M0_2 e(char code) {
        switch (code) {
            case '0':
                return M0_2.DENIED;
            case '1':
                return M0_2.GRANTED;
            default:
                return M0_2.UNINITIALIZED;
        }
    }
}
