/*
 * Defines type ids and field layouts for record kinds: each layout gives the index of every field,
 * a COUNT equal to the number of those indexes, and a SIZE; the first two type ids carry a COUNT
 * and SIZE of 0.
 */
package lormetia.uc.mini;

/**
 * 天帝头文件 
 */
interface ITianDi {

	/** 自定义枚举值 */
	//ENUM_TYPE_GTS_WORLD
	int GTS_PHYSICS_TYPE_ID = 300;
	//count
	int GTS_PHYSICS__COUNT = 0;
	//size
	int GTS_PHYSICS__SIZE = 0;

	//ENUM_TYPE_GTS_GRASS
	int GTS_GRASS_TYPE_ID = 301;
	//count
	int GTS_GRASS__COUNT = 0;
	//size
	int GTS_GRASS__SIZE = 0;

	//ENUM_TYPE_GTS_MAPCONFIG 定义游戏地图属性
	int GTS_TILESETCONFIG_TYPE_ID = 20;
	int GTS_TILESETCONFIG__TYPE_IDX = 0;
	int GTS_TILESETCONFIG__ID_IDX = 1;
	int GTS_TILESETCONFIG__X_IDX = 2;
	int GTS_TILESETCONFIG__Y_IDX = 3;
	int GTS_TILESETCONFIG__CURRENT_TILESET_IDX = 4;
	int GTS_TILESETCONFIG__COUNT = 5;
	int GTS_TILESETCONFIG__SIZE = 10;

	//ENUM_TYPE_GTS_OBJ 定义游戏中的对象数据
	int GTS_OBJ_TYPE_ID = 21;
	int GTS_OBJ__TYPE_IDX = 0;
	int GTS_OBJ__ID_IDX = 1;
	int GTS_OBJ__X_IDX = 2;
	int GTS_OBJ__Y_IDX = 3;
	int GTS_OBJ__SPRITE_ID_IDX = 4;
	int GTS_OBJ__ANIM_ID_IDX = 5;
	int GTS_OBJ__EXTRA_FLAGS_IDX = 6;
	int GTS_OBJ__ACTOR_FLAGS_IDX = 7;
	int GTS_OBJ__ZORDER_IDX = 8;
	int GTS_OBJ__PALID_IDX = 9;
	/**
	 * GTS_OBJ__COUNT is 10 because the field indexes above run from 0 to 9.
	 */
	int GTS_OBJ__COUNT = 10;
	int GTS_OBJ__SIZE = 20;

}
