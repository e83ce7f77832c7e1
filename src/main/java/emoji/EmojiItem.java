/*
 * Holds one emoji entry: the drawable resource id, the text token from its list line, and the
 * drawable name it was resolved from. An item left at its defaults has id 0 and null strings.
 */
package emoji;

public class EmojiItem {
    public String character;
    public String faceName;
    public int id;

    public String getCharacter() {
        return character;
    }

    public String getFaceName() {
        return faceName;
    }

    public int getId() {
        return id;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFaceName(String faceName) {
        this.faceName = faceName;
    }

    @Override
    public String toString() {
        return "ChatEmoji{" +
                "id=" + id +
                ", character='" + character + '\'' +
                ", faceName='" + faceName + '\'' +
                '}';
    }

}
