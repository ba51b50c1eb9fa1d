/*
 * greenDAO session that owns one DAO per entity (DbNewPaintBean, Student, GreenDaoBean, Note) over
 * a shared Database. The constructor clones each DaoConfig from the supplied map and gives the
 * clone an identity scope of the requested type. It then builds the DAO on that clone and
 * registers it by entity class, so the base session's generic calls find the right DAO. clear()
 * empties every identity scope, dropping cached entities.
 */
package com.daltedor.painting.bean;

import com.daltedor.painting.db.GreenDaoBean;
import com.daltedor.painting.db.GreenDaoBeanDao;
import com.daltedor.painting.db.Note;
import com.daltedor.painting.db.NoteDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dbNewPaintBeanDaoConfig;
    private final DaoConfig studentDaoConfig;
    private final DaoConfig greenDaoBeanDaoConfig;
    private final DaoConfig noteDaoConfig;

    private final DbNewPaintBeanDao dbNewPaintBeanDao;
    private final StudentDao studentDao;
    private final GreenDaoBeanDao greenDaoBeanDao;
    private final NoteDao noteDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the config held in the map. A map
        // without this DAO's key makes get return null, and the clone call then throws.
        dbNewPaintBeanDaoConfig = daoConfigMap.get(DbNewPaintBeanDao.class).clone();
        dbNewPaintBeanDaoConfig.initIdentityScope(type);

        studentDaoConfig = daoConfigMap.get(StudentDao.class).clone();
        studentDaoConfig.initIdentityScope(type);

        greenDaoBeanDaoConfig = daoConfigMap.get(GreenDaoBeanDao.class).clone();
        greenDaoBeanDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config is scoped, since the DAO takes that config at
        // construction.
        dbNewPaintBeanDao = new DbNewPaintBeanDao(dbNewPaintBeanDaoConfig, this);
        studentDao = new StudentDao(studentDaoConfig, this);
        greenDaoBeanDao = new GreenDaoBeanDao(greenDaoBeanDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);

        registerDao(DbNewPaintBean.class, dbNewPaintBeanDao);
        registerDao(Student.class, studentDao);
        registerDao(GreenDaoBean.class, greenDaoBeanDao);
        registerDao(Note.class, noteDao);
    }

    /**
     * After this, entities are read fresh from the database instead of being returned from the
     * cache.
     */
    public void clear() {
        dbNewPaintBeanDaoConfig.clearIdentityScope();
        studentDaoConfig.clearIdentityScope();
        greenDaoBeanDaoConfig.clearIdentityScope();
        noteDaoConfig.clearIdentityScope();
    }

    public DbNewPaintBeanDao getDbNewPaintBeanDao() {
        return dbNewPaintBeanDao;
    }

    public StudentDao getStudentDao() {
        return studentDao;
    }

    public GreenDaoBeanDao getGreenDaoBeanDao() {
        return greenDaoBeanDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

}
