/*
 * Holds one helper that appends any number of strings to a list in the order given.
 */
package com.raldator.educationofficialdoc.ui;

import java.util.Collections;
import java.util.List;

public class EducationOfficialDocTexts {

    /**
     * Appends the texts in order.
     */
    public static void add(List<String> list, String... texts) {
        Collections.addAll(list, texts);
    }
}
