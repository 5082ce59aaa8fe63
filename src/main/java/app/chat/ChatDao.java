package app.chat;

/**
 * The chat DAO AppDatabase hands out; ChatDaoImpl holds its statements.
 */
public interface ChatDao {
}
