/*
 * Layout constants for GTS data records: a type id for each record kind, field indexes within a
 * record, and each record's field count and size.
 */
package lormetia.uc.classic;

interface ITianDi {
    // GTS_Obj_Spec
    static final int GTS_OBJ_TYPE_ID = 0x15; // GTS对象类型ID
    /**
     * Indexes 0 to 9 locate each field in an object record; type and id come first, as in the tile
     * set config record.
     */
    static final int GTS_OBJ__TYPE_IDX = 0;
    static final int GTS_OBJ__ID_IDX = 1;
    static final int GTS_OBJ__X_IDX = 2;
    static final int GTS_OBJ__Y_IDX = 3;
    static final int GTS_OBJ__SPRITE_ID_IDX = 4;
    static final int GTS_OBJ__ANIM_ID_IDX = 5;
    static final int GTS_OBJ__EXTRA_FLAGS_IDX = 6;
    static final int GTS_OBJ__ACTOR_FLAGS_IDX = 7;
    static final int GTS_OBJ__ZORDER_IDX = 8;
    static final int GTS_OBJ__PALID_IDX = 9; // 调色板和调色板数据
    static final int GTS_OBJ__COUNT = 0x0A; // 主要项数量
    /**
     * Size is the field count times 2, so the 10 object fields give 20.
     */
    static final int GTS_OBJ__SIZE = GTS_OBJ__COUNT * 2;

    static final int GTS_GRASS_TYPE_ID = 0x12D; // GTS草地类型ID
    /**
     * Grass and physics records declare zero fields, so their sizes work out to 0.
     */
    static final int GTS_GRASS__COUNT = 0;
    static final int GTS_GRASS__SIZE = GTS_GRASS__COUNT * 2;

    static final int GTS_PHYSICS_TYPE_ID = 0x12C; // GTS障碍物数据ID
    static final int GTS_PHYSICS__COUNT = 0;
    static final int GTS_PHYSICS__SIZE = GTS_PHYSICS__COUNT * 2;
    // GTS_TileSetConfig_Spec
    static final int GTS_TILESETCONFIG_TYPE_ID = 0x14;
    static final int GTS_TILESETCONFIG__TYPE_IDX = 0;
    static final int GTS_TILESETCONFIG__ID_IDX = 1;
    static final int GTS_TILESETCONFIG__X_IDX = 2;
    static final int GTS_TILESETCONFIG__Y_IDX = 3;
    static final int GTS_TILESETCONFIG__CURRENT_TILESET_IDX = 4;
    /**
     * Five fields give a tile set config size of 10.
     */
    static final int GTS_TILESETCONFIG__COUNT = 5;
    static final int GTS_TILESETCONFIG__SIZE = GTS_TILESETCONFIG__COUNT * 2;
}
