/*
 * Builds pages of six verb groups each from VerbCatalog inside a container added to the scene,
 * with next and back buttons that flip between them. A flip is accepted only when both pageIdle
 * and pageSettled are true. flipPage clears both, and each page's onIdle and onSettled callbacks
 * set them back, so taps during a page change are dropped. Word taps on any page are forwarded to
 * the subclass through onWordSelected.
 */
package app;

import android.content.res.Resources;

import com.torrorel.verbsballoon.VerbCatalog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Set;

public abstract class PagedScene {
	private final n.a_2 container;
	private ArrayList pages;
	private int currentPage;
	private p.d_2 scene;
	private u.b_2 nextButton;
	private u.b_2 backButton;
	private Q.e_2 vertexBufferManager;
	private Resources resources;
	private AssetLoader assets;
	private ArrayList openLevels;
	private boolean pageIdle = true;
	private boolean pageSettled = true;
	
	protected abstract void onWordSelected(String word);

	public PagedScene(int pageNumber,
			final ArrayList openLevels,
			p.d_2 scene,
			final AssetLoader assets,
			final Q.e_2 vertexBufferManager,
			final Resources resources) {

		// pageNumber must be a valid page index, since the page at that index is shown right after
		// the pages are built.
		currentPage = pageNumber;
		this.openLevels = openLevels;
		this.scene = scene;
		this.assets = assets;
		this.vertexBufferManager = vertexBufferManager;
		this.resources = resources;
		this.container = new n.a_2(400, 710);
		scene.U(container);
		
		// Pages must exist before createButtons, which reads pages.size() to set up both
		// buttons.
		createPages();
		createButtons();
		((Page)pages.get(pageNumber)).show(true);
	}
	
	private synchronized void flipPage(boolean forward) {
		if (pageIdle && pageSettled) {
			int nextPage = forward ? currentPage + 1: currentPage - 1;
			// Out-of-range targets return before the flags change; with three pages, going forward
			// from page 2 gives 3 and nothing happens.
			if (nextPage < 0 || nextPage >= pages.size())
				return;
			pageIdle = false;
			pageSettled = false;
			((Page)pages.get(currentPage)).hide(forward);
			((Page)pages.get(nextPage)).show(forward);
			currentPage = nextPage;
			
			backButton.z0(nextPage > 0);
			nextButton.z0(currentPage < pages.size() - 1);
		}
	}
	
	private void createButtons() {
		nextButton = new u.b_2(200, -590, assets.getFont(), "next >>", vertexBufferManager) {
			@Override
			public boolean E(z.a_2 event, float x, float y) {
				if (event.f()) {
					flipPage(true);
					return true;
				}
				return false;
			}
		};
		nextButton.r0(0xFF000080);
		nextButton.x0(1.5f);
		container.U(nextButton);
		scene.R0(nextButton);
		
		backButton = new u.b_2(-200, -590, assets.getFont(), "<< back", vertexBufferManager) {
			@Override
			public boolean E(z.a_2 event, float x, float y) {
				if (event.f()) {
					flipPage(false);
					return true;
				}
				return false;
			}
		};
		
		backButton.r0(0xFF000080);
		backButton.x0(1.5f);
		container.U(backButton);
		scene.R0(backButton);

		backButton.z0(currentPage > 0);
		nextButton.z0(currentPage < pages.size() - 1);
	}

	private void createPages() {
		VerbCatalog bank = new VerbCatalog();
		pages = new ArrayList();
		Set wordKeys = bank.getGroups().keySet();
		int wordCount = wordKeys.size();
		// Assumes the group count is a multiple of six: the inner loop always reads six keys, and
		// a shorter last page would index past the key array and throw.
		for (int index = 0; index < wordCount; index += 6) {
			LinkedList list = new LinkedList();
			for (int i = index; i < index+6; i++) {
				list.add(bank.getGroups().get(wordKeys.toArray()[i]));
			}

			// The first argument traces as 0 for index 0, 6-1=5 for index 6, and 12-2=10 for index
			// 12.
			Page page = new Page(index-(index/5), list, openLevels,
					assets, scene, vertexBufferManager, resources) {
				@Override
				protected void onWordTapped(String word) {
					PagedScene.this.onWordSelected(word);
				}

				@Override
				protected void onIdle() {
					pageIdle = true;
				}

				@Override
				protected void onSettled() {
					pageSettled = true;
				}
				
			};
			
			pages.add(page);
			container.U(page);
		}
	}
}
