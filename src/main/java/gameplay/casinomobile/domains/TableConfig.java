/*
 * Holds the display settings for one table: id, title and icon values, display id, status, studio
 * and game name.
 */
package gameplay.casinomobile.domains;

public class TableConfig {

    public int id;

    public int gameTitle;
    public int gameIcon;
    public String gameDisplayID;

    public int status;
    public int studio;
    public String gameName;

    /**
     * Parameter order differs from field order: gameDisplayID comes second, before gameTitle.
     */
    public TableConfig(int id, String gameDisplayID, int gameTitle,
                       int gameIcon, int status, int studio, String gameName) {
        this.id = id;
        this.gameTitle = gameTitle;
        this.gameIcon = gameIcon;
        this.gameDisplayID = gameDisplayID;
        this.status = status;
        this.studio = studio;
        this.gameName = gameName;
    }
}
