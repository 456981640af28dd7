/*
 * Runs an A* search over a grid of tile bytes. PathFinding_Init stores the map, the costs and the
 * direction count, and allocates fixed-size node arrays. PathFinding_Exec then searches a
 * rectangle of the map from a start cell to a goal cell, and the getters read back the stored
 * path. Nodes are indexed inside the search rectangle, and parallel short arrays hold each node's
 * parent, G cost, H estimate and links in an open list kept sorted by G + H. Init must run before
 * Exec, and Free drops the arrays, so Init is needed again after it.
 */
package lormetia.uc.classic;

class PathFinding{
	 
	/**
	 * Row-major map with one byte per cell, indexed by PACK_POS; each byte is tested with
	 * CPlayer.TileIsBlocked.
	 */
	private byte[]	 m_pPhysMap;  
	private int		 m_nMapW,       		
			m_nMapH,
			m_nPhysMapMask;
	 
		 
	/**
	 * Costs for a straight step, for a diagonal step, and for a step whose direction differs from
	 * the current heading. m_nUseDirectionCount uses the first N kDir entries, so 4 gives straight
	 * moves only and 8 adds diagonals.
	 */
	private int 
			m_nCostMove,
			m_nCostMoveDiag,
			m_nCostChangeDir,
			
			m_nUseDirectionCount;
	 
	/**
	 * Indexed by x + y * search_w inside the search rectangle. Parent, Prev and Next use -1 for
	 * none, and G and H both set to -1 mark a closed node.
	 */
	private short
		m_nodeParent[],   
		m_nodePrev[],
		m_nodeNext[],
		m_nodeG[],
		m_nodeH[]; 
	 
	/**
	 * Index of the open-list head, which is the node with the lowest G + H, or -1 when the list is
	 * empty.
	 */
	private int    m_openedSortedList;
	  
	/**
	 * Packed full-map positions with the goal first and the start last; m_pathIdx is the last
	 * valid index, or -1 when no path exists.
	 */
	private short m_path[]; 
	private int  m_pathIdx;

	public static final int 
			kDirUp		= 0, 
			kDirDown	= 1,
			kDirLeft	= 2,
			kDirRight	= 3,
			kDirUpLeft	= 4,
			kDirUpRight	= 5,
			kDirDownLeft	= 6,
			kDirDownRight	= 7;
	        
	/**
	 * Size of every node array, so search_w * search_h must not exceed it.
	 */
	public static final int
			PATH_MAX_NODE = 3000;
	
	// x/y offset pairs per direction: kDirPrecalc[(dir<<1) + 0] is dx, kDirPrecalc[(dir<<1) + 1] is dy
	private static int[] kDirPrecalc = new int[16];

	static {
	  // Resulting offsets are up (0,-1), down (0,1), left (-1,0), right (1,0), up-left (-1,-1),
	  // up-right (1,-1), down-left (-1,1) and down-right (1,1).
	  kDirPrecalc[1] = -1;
	  kDirPrecalc[3] = 1;
	  kDirPrecalc[4] = -1;
	  kDirPrecalc[6] = 1;
	  kDirPrecalc[8] = -1;
	  kDirPrecalc[9] = -1;
	  kDirPrecalc[10] = 1;
	  kDirPrecalc[11] = -1;
	  kDirPrecalc[12] = -1;
	  kDirPrecalc[13] = 1;
	  kDirPrecalc[14] = 1;
	  kDirPrecalc[15] = 1;
	}
	
	private boolean m_init = false;
	
	/**
	 * For example, width 20 with x 3 and y 2 packs to 43, and UNPACK_X and UNPACK_Y give back 43 %
	 * 20 = 3 and 43 / 20 = 2.
	 */
	private int PACK_POS(int x, int y){
		return (m_nMapW * (y) + (x));
	}
	 
	 
	private int UNPACK_X(int pos){
		return (((pos) % m_nMapW));
	}
	
	private int UNPACK_Y(int pos){
		return (((pos) / m_nMapW));
	}
	
	public PathFinding(){

	}
	
	public void PathFinding_Init(int nMapWidth, int nMapHeight, 
					   byte[] pPhysicalMap, //must be byte[nMapWidth*nMapHeight]!!! 
					   int nCostMove, int nCostMoveDiag, int nCostChangeDir, int nDirCount){
		PathFinding_Init(nMapWidth, nMapHeight, pPhysicalMap, nCostMove, nCostMoveDiag, nCostChangeDir, nDirCount, -1);
	}
	
	/**
	 * Keeps the map by reference and allocates fresh arrays on each call, discarding any earlier
	 * result.
	 */
	public void PathFinding_Init(int  nMapWidth,
					   int  nMapHeight,
					   byte[] pPhysicalMap, //must be byte[nMapWidth*nMapHeight]!!!
					   int  nCostMove,
					   int  nCostMoveDiag,
					   int nCostChangeDir,
					   int  nDirCount,
					   int nCollisionMask)
	{ 
	  m_nMapW           = nMapWidth;
	  m_nMapH           = nMapHeight;
	  m_pPhysMap        = pPhysicalMap;
	  m_nPhysMapMask    = nCollisionMask;
	  m_nCostMove       = nCostMove;
	  m_nCostMoveDiag   = nCostMoveDiag;
	  m_nCostChangeDir  = nCostChangeDir; 
	  m_nUseDirectionCount = nDirCount;
	 
	  m_nodeParent = new short[PATH_MAX_NODE];   
	  m_nodePrev = new short[PATH_MAX_NODE];
	  m_nodeNext = new short[PATH_MAX_NODE];
	  m_nodeG = new short[PATH_MAX_NODE];
	  m_nodeH = new short[PATH_MAX_NODE];
	 
  
	  m_openedSortedList = -1;
	  
	  m_path = new short[PATH_MAX_NODE]; 
	  m_pathIdx = -1;
	  
	  m_init = true;
	}
	  
	public void PathFinding_Exec(int start_x,
			  int start_y,
			  int start_dir,
			  int end_x,
			  int end_y){
		PathFinding_Exec(start_x, start_y, start_dir, end_x, end_y, 0, 0, m_nMapW, m_nMapH);
	}
	 
	/**
	 * Takes full-map coordinates; expansion stays inside the rectangle, which must contain both
	 * the start and the goal.
	 */
	public void PathFinding_Exec(int start_x,
				  int start_y,
				  int start_dir,
				  int end_x,
				  int end_y,
				  int search_x,
				  int search_y,
				  int search_w,
				  int search_h)
	{  
	  
	  int n_idx;
	  int dir = start_dir;
	  int i;
	   
	  // Clearing every parent to -1 is what ends the backtrack at the start node.
	  for(i = 0; i<PATH_MAX_NODE; i++){
		m_nodeParent[i] = -1;   
		m_nodePrev[i] = -1;
		m_nodeNext[i] = -1;
		m_nodeG[i] = 0;
		m_nodeH[i] = 0;
		m_path[i] = 0; 
	  } 
	  m_openedSortedList = -1;
	   
	  // For example, start (12,7) in a rectangle at (10,5) with width 8 gives 2 + 2*8 = 18.
	  n_idx = (((start_x) - (search_x)) + ((start_y) - (search_y)) * (search_w));

	  int
		search_end_x = (end_x) - (search_x), 
		search_end_y = (end_y) - (search_y);
	  while (n_idx != -1)
	  { 
	    int node_x, node_y;
	    
	    // The start node was never added to the open list, and for it this call changes nothing.
	    listRem(n_idx);
	    int node_g = m_nodeG[n_idx];
	    
	    // mark as closed
	    m_nodeG[n_idx] = -1;  
	    m_nodeH[n_idx] = -1;
	     
	    node_x = (n_idx % (search_w));
	    node_y = (n_idx / (search_w));
	
	    
	    // The goal is checked when it is removed from the open list, so n_idx stays on it for the
	    // backtrack.
	    if ((node_x == (search_end_x) && (node_y == (search_end_y))))
	    {
	      break;   
	    }

	    for (i = 0; i < m_nUseDirectionCount; ++i){
        
	      int adj_x, adj_y, a_idx;
	      
	      int nMoveCost;
	      
	      adj_x = kDirPrecalc[(i << 1) + 0];    
	      adj_y = kDirPrecalc[(i << 1) + 1];
	      
	      if ((adj_x != 0 && adj_y != 0))
	        nMoveCost = m_nCostMoveDiag;   
	      else
	        nMoveCost = m_nCostMove;
	      
	      adj_x += node_x; 
	      adj_y += node_y;
	 
	      if ((adj_x >= 0 && adj_x < search_w && adj_y >= 0 && adj_y < search_h))
	      {
			// diagonal moves are not allowed to cut a blocked corner
			if (i >= 4){
				// A diagonal step is refused if either straight cell it passes between is blocked;
				// up-left (i 4) needs both the left cell and the cell above to be open.
				int x = n_idx % search_w, y = n_idx / search_w;
			  if (i == 4 ? 
							CPlayer.TileIsBlocked(m_pPhysMap[PACK_POS(x - 1 + search_x, y + search_y)]) ||
							CPlayer.TileIsBlocked(m_pPhysMap[PACK_POS(x + search_x, y - 1 + search_y)]) :
					i == 5 ? 
							CPlayer.TileIsBlocked(m_pPhysMap[PACK_POS(x + 1 + search_x, y + search_y)]) ||
							CPlayer.TileIsBlocked(m_pPhysMap[PACK_POS(x + search_x, y - 1 + search_y)]) :
					i == 6 ? 
							CPlayer.TileIsBlocked(m_pPhysMap[PACK_POS(x - 1 + search_x, y + search_y)]) ||
							CPlayer.TileIsBlocked(m_pPhysMap[PACK_POS(x + search_x, y + 1 + search_y)]) :
					i == 7 && 
							(CPlayer.TileIsBlocked(m_pPhysMap[PACK_POS(x + 1 + search_x, y + search_y)]) ||
							CPlayer.TileIsBlocked(m_pPhysMap[PACK_POS(x + search_x, y + 1 + search_y)]))){
			    
			      continue;
			  }
			}
	 
				a_idx = ((adj_x) + (adj_y) * (search_w));
			  
				boolean blocked;
				try{
					// An index outside the map throws, and that neighbour is then skipped.
					blocked = CPlayer.TileIsBlocked(m_pPhysMap[PACK_POS(adj_x + search_x, adj_y + search_y)]);
				}
				catch(Exception e){e.printStackTrace();
					continue;
				}
				if (blocked || m_nodeG[a_idx]==-1)
					continue;

	        	int nDirCost;
				// Continuing in the heading costs nothing. After the first expansion dir is one of
				// the four straight directions, so each diagonal step pays m_nCostChangeDir.
				if (dir == i) nDirCost = 0;
				else nDirCost = m_nCostChangeDir;
				            
				// H is the octile distance: dx 5, dy 2, straight cost 10 and diagonal cost 14 give
				// 2*14 + 3*10 = 58.
				int g = node_g + nMoveCost + nDirCost,
					dx = Math.abs((adj_x) - (search_end_x)),
					dy = Math.abs((adj_y) - (search_end_y)),
					h = dx > dy ? (dy * m_nCostMoveDiag + (dx - dy) * m_nCostMove) : (dx * m_nCostMoveDiag + (dy - dx) * m_nCostMove);
				
				//not yet in the open list
				if ((m_nodePrev[a_idx] == -1) && (m_nodeNext[a_idx] == -1) && (m_openedSortedList != a_idx))   
				{
					m_nodeParent[a_idx] = (short)n_idx;   
					m_nodeG[a_idx] = (short)g;
					m_nodeH[a_idx] = (short)h;
					listAdd(a_idx);
				}
				else if (m_nodeG[a_idx] > g)
				{
					// A cheaper route to an open node re-parents it and re-inserts it so the order
					// reflects the new G; H is left as it was because the cell has not changed.
					m_nodeParent[a_idx] = (short)n_idx;
					m_nodeG[a_idx] = (short)g;
					listRem(a_idx);
					listAdd(a_idx);
				}
	         
	      }
	    }
	    
	    // The head of the open list is expanded next, and -1 means no path exists.
	    n_idx = m_openedSortedList;
	    
	    if (n_idx != -1){ 
	      
	    int p_idx = m_nodeParent[n_idx];
			
			// The heading into a node comes from its parent: any change in x records right or
			// left, so a diagonal arrival counts as left or right.
			if ((n_idx % (search_w)) != (p_idx % (search_w)))        
			{
				if ((n_idx % (search_w)) > (p_idx % (search_w)))
				dir = (kDirRight);
				else
				dir = (kDirLeft);
			}
			else
			{
				if ((n_idx / (search_w)) > (p_idx / (search_w)))
				dir = (kDirDown);
				else
				dir = (kDirUp);
			}
	 
	    } 
	  }     
	  // The decrement leaves m_pathIdx on the last entry, which is the start cell.
	  if (n_idx != -1){   
	    m_pathIdx  = 0; 
	    while(n_idx != -1){
	      int x = (n_idx % (search_w)) + (search_x);
	      int y = ( (n_idx) / (search_w)) + (search_y);
	      m_path[m_pathIdx++] = (short) PACK_POS(x, y);
	      n_idx = (m_nodeParent[n_idx]);
	    }
	    --m_pathIdx;
	  }
	  else{ 
	    m_pathIdx = -1; 
	  } 
	} 


	 
	/**
	 * Includes both the start and the goal; the value is 0 after a failed search.
	 */
	public int   PathFinding_GetPathLength(){
	  return (m_pathIdx + 1);
	}
	 
	 

	/**
	 * nIndex 0 is the goal and length - 1 is the start, and the index is not range-checked.
	 */
	public int   PathFinding_GetPathPosition(int nIndex){
	  return ((int)m_path[(nIndex)]);
	}
	
	public int   PathFinding_GetPathPositionX(int nIndex){
	  return ((int)(UNPACK_X(m_path[(nIndex)])));
	}
	
	public int   PathFinding_GetPathPositionY(int nIndex){
	  return ((int)(UNPACK_Y(m_path[(nIndex)])));
	}
	 
	
 	/**
 	 * With bKeepLastPath set, the last path stays readable; otherwise the path length becomes 0.
 	 */
 	public void  PathFinding_Free(boolean bKeepLastPath){
 		m_init = false;
 		
  		m_nodeParent = null;   
  		m_nodePrev = null;
  		m_nodeNext = null;
  		m_nodeG = null;
  		m_nodeH = null;
  		 
  		m_pPhysMap = null;
  		
  		if(bKeepLastPath==false){ 
  			m_pathIdx = -1;
  			m_path = null;  
	    } 
	}
 
	 
	// inserts a node into the open list, kept sorted by G + H
	private void listAdd(int e_idx){
		int elm_value, n_idx;
	
		if (m_openedSortedList != -1) {
			elm_value = (m_nodeG[(e_idx)] + m_nodeH[(e_idx)]); 
			// Inserts before the first node whose G + H is strictly greater, so ties go after
			// existing entries; with values 30, 40, 40, a new 40 reaches the tail branch.
			for (n_idx = m_openedSortedList; n_idx != -1; n_idx = m_nodeNext[(n_idx)]) {
				int cur_value = m_nodeG[(n_idx)] + m_nodeH[(n_idx)];
				if (elm_value < cur_value){ 
					if (m_nodePrev[(n_idx)] == -1)
						m_openedSortedList = (e_idx);
					else {
						int p_idx = m_nodePrev[(n_idx)];
						m_nodeNext[(p_idx)] = (short)(e_idx);
					}
					
					m_nodePrev[(e_idx)] = m_nodePrev[(n_idx)];
					m_nodeNext[(e_idx)] = (short)(n_idx);
					m_nodePrev[(n_idx)] = (short)(e_idx);
					return; 
				}
				else if (m_nodeNext[(n_idx)] == -1){
					
					m_nodeNext[(n_idx)] = (short)(e_idx);
					m_nodePrev[(e_idx)] = (short)(n_idx);
					 
					
					
					return; 
				}
			}
		}
		else{
			// The new node's links are expected to be -1 already.
			m_openedSortedList = (e_idx);
		}
	}
 
 
 
	/**
	 * Resetting the links to -1 makes the membership test in PathFinding_Exec treat the node as
	 * absent.
	 */
	private void listRem(int e_idx){
		 
		if (m_nodeNext[(e_idx)] != -1){
			int n_idx = m_nodeNext[(e_idx)];
			m_nodePrev[(n_idx)] = m_nodePrev[(e_idx)];
		}
		
		if (m_openedSortedList == (e_idx))
			m_openedSortedList = m_nodeNext[(e_idx)];
		else if (m_nodePrev[(e_idx)] != -1){
			int p_idx = m_nodePrev[(e_idx)];
			m_nodeNext[(p_idx)] = m_nodeNext[(e_idx)];
		}
	
		m_nodePrev[e_idx] = -1;
 
		m_nodeNext[e_idx] = -1;
		 
	}
	
	private void listDisplay(){
	}
	 
}
