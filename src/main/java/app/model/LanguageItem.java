/*
 * Immutable holder of the three values one language row needs; nothing here checks or formats
 * them.
 */
package app.model;

/**
 * One row of the language picker: flag drawable, display name (stored as LangString) and locale code.
 */
public final class LanguageItem {
    public final int flagResId;
    public final String name;
    public final String code;

    public LanguageItem(int flagResId, String name, String code) {
        this.flagResId = flagResId;
        this.name = name;
        this.code = code;
    }
}
