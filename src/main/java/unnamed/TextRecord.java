package unnamed;

/**
 * One entry of the promo list: value1 the name, value2 the link, value3 the icon, value4 the
 * install button image and value5 the account link.
 */
public class TextRecord {
    /**
     * value1 has no setter and value5 no getter, yet a Gson round trip like the tests use still
     * writes and reads every field directly.
     */
    private String value1;
    private String value2;
    private String value3;
    private String value4;
    private String value5;

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getValue4() {
        return value4;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

    public void setValue5(String value5) {
        this.value5 = value5;
    }
}
