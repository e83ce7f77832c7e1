#!/usr/bin/env python3
"""Keeps the pom's stage-sources exclude list: compiles, adds each file that fails (kotlinc, then javac) to the
list, and repeats until the build compiles; writes the list grouped by what the files wait for or why they stay
out, with a whole folder as dir/** where every file in it waits. Usage: python3 build-tools/excludes.py [REPO]
[--retry=PREFIX ...] (--retry drops the excludes under PREFIX first, to bring files in that may compile now)."""
import os
AREAS = [  # (key, label, prefixes): the key orders the groups in the pom
 ('A1', 'shared layer: waits for the base classes (BaseActivity, BaseDialog, ...), the EasyHttp and view stand-ins, the library names and the resources',
  ['com/zenvalor/lib/', 'com/zenvalor/base/', 'callback/', 'span/', 'timelayout/', 'util/', 'list/', 'pager/', 'result/', 'emoji/', 'privacy/', 'net/', 'pelnelin/', 'androidx/', 'app/refresh/', 'app/support/', 'app/utils/', 'app/util/', 'app/account/', 'app/annotation/', 'app/compat/', 'app/config', 'app/device/', 'app/signature/', 'app/client/', 'app/oaid/', 'app/enums/', 'app/types/', 'app/touch/', 'app/marker/', 'app/view/', 'app/stats/', 'app/api/', 'app/listener/', 'app/exposure/']),
 ('A2', 'ad SDK: waits for its own missing same-package classes and the ad-network stand-ins',
  ['com/syvaren/', 'com/lansara/', 'com/vivo/']),
 ('A3', 'ad module: waits for the shared layer and the ad SDK',
  ['com/zenvalor/module/pexin/', 'ad/', 'ads/', 'mimo/', 'api/', 'reward/', 'feed/', 'diagnosis/', 'app/ad/', 'app/ads/', 'app/splash/', 'app/landingpage/', 'app/download/', 'app/market/', 'app/interstitial/']),
 ('A5', 'read data layer and ViewBindings: wait for the shared layer, the custom views and the layouts',
  ['com/zenvalor/read/bean/', 'com/zenvalor/read/http/', 'com/zenvalor/read/databinding/', 'com/zenvalor/read/widget/', 'com/zenvalor/read/web/', 'com/zenvalor/read/manager/', 'com/zenvalor/module/square/databinding/', 'io/legado/app/databinding/', 'com/zenvalor/base/databinding/']),
 ('A6', 'reader: waits for the reader engine classes, the database and the shared layer',
  ['io/legado/']),
 ('A4', 'square, forum and login: wait for the shared layer, the data layer and the login stand-ins',
  ['com/zenvalor/module/square/', 'square/', 'app/square/', 'com/zenvalor/read/ui/forum/', 'forum/', 'com/zenvalor/module/login/', 'login/', 'router/']),
 ('A7', 'app feature helpers: wait for the shared layer, the data layer, payment, share and push stand-ins',
  ['app/']),
 ('A8', 'read app screens and route tables: wait for the other areas',
  ['com/zenvalor/read/', 'com/lorvolix/', 'com/alibaba/']),
]
SPECIAL = {  # files that stay out for good, with why
 'androidx/compose/ui/input/key/KeyInputModifier.kt': ('S1', 'stays out: a copy of Compose ui 1.2.1 own KeyInputModifier, which nothing in the app uses'),
 'com/zenvalor/module/square/ActivityAddBook.kt': ('S2', 'stay out: stale copies of the square activities in module/square/activity/, which are built'),
 'com/zenvalor/module/square/ActivitySquare.kt': ('S2', ''), 'com/zenvalor/module/square/ActivitySquareDetails.kt': ('S2', ''),
 'com/zenvalor/module/square/ActivityTopicEditor.kt': ('S2', ''),
 'com/zenvalor/read/ui/activity/BookDetailHttpListener.java': ('S3', 'stays out: BookDetailHttpListener stands as .java and .kt with one name; the .kt one is built (the .java calls a method BookDetailActivity lacks)'),
}

STAY_OUT = [  # (key, why, files): copies of other SDKs' internals, or parts that nothing starts
 ('S4', 'stay out: copies of other SDKs\' internals (Huawei ad kit, Xiaomi push, anetwork, the Kotlin compiler\'s type system) that nothing in the app calls; they need those SDKs\' private classes',
  ['privacy/url/ConsentConfirmStore.java', 'privacy/url/OaidAccessor.java', 'privacy/url/PrivacyUrlUtil.java',
   'pelnelin/ChannelNameTask.java', 'pelnelin/DbCleanTask.java', 'pelnelin/DisabledStat.java', 'pelnelin/StatUploader.java',
   'net/rentarex/DataReceivedTask.java', 'net/rentarex/RequestImpl.java', 'net/rentarex/ResponseCodeTask.java',
   'app/types/FlexibleType.java', 'app/types/TypeSubstitutor.java', 'app/types/TypeSubstitutorBase.java']),
 ('S5', 'stays out: nothing installs this touch interceptor, and the TouchGestureTracker it reports to is not in the tree',
  ['app/touch/TouchEventInterceptor.java']),
 ('S6', 'stay out: a copy of the MiMo SDK\'s own fetch, template and renderer code (the app loads MiMo through com.miui.zeus); nothing in the app calls it and it needs MiMo\'s private classes',
  ['ad/common/ImpressionMonitor.java', 'ad/fetch/AdDispatcher.java', 'ad/fetch/AdFetchCallback.java', 'ad/fetch/AdFetchRequest.java',
   'ad/fetch/AdFetcher.java', 'ad/invoke/AdInvoker.java', 'ad/invoke/AdInvokerImpl.java', 'ad/template/TemplateJsHandler.java',
   'ad/template/TemplateUIController.java', 'ad/template/TemplateWebView.java', 'ads/nativead/NativeAdImpl.java',
   'ads/nativead/NativeAdUiController.java', 'app/ad/clickhandler/AdActionHandler.java', 'app/ads/AdRequest.java',
   'app/ads/AdResponse.java', 'app/client/InfoProvider.java', 'app/download/AdDownloadRegistry.java',
   'app/download/DownloadCallback.java', 'app/download/DownloadTask.java', 'app/interstitial/InterstitialUIController.java',
   'app/market/FloatCardHelper.java', 'app/market/MarketHelper.java', 'app/splash/SplashAdImpl.java',
   'app/splash/SplashAdUIController.java', 'diagnosis/tracker/EventTracker.java', 'feed/ui/FeedUIController.java',
   'mimo/resource/HttpUrlDownloader.java', 'mimo/resource/ResourceDiskCache.java', 'mimo/resource/ResourceManager.java',
   'reward/ui/RewardMediaController.java', 'app/ui/web/AppWebView.java']),
 ('S8', 'stay out: listener and callback classes that nothing creates (their screens hold the same code inline); each calls a method that its screen does not have',
  ['square/http/BottomReplyHttpListener.java', 'square/http/BottomReplyCommentHttpListener.java', 'square/http/FragmentSquareHttpListener.java',
   'login/support/AppConfig2.java', 'login/support/AppConfigListener.java',
   'app/dialog/headview/DynamicDetailsHeadConfirmListener.java', 'app/dialog/headview/ForumDetailsHeadConfirmListener.java',
   'app/dialog/listener/DynamicCommentDeleteListenerImpl.java', 'app/dialog/listener/DynamicDetailSelectListener.java',
   'app/dialog/listener/ForumDetailDeleteConfirmListener.java', 'app/dialog/listener/ForumDetailSelectListener.java',
   'com/zenvalor/read/ui/activity/AboutPermissionCallback.java', 'com/zenvalor/read/ui/activity/BookDetailCoverCallback.kt',
   'com/zenvalor/read/ui/activity/BookDetailDeleteListener.java', 'com/zenvalor/read/ui/activity/BookDetailDialogListener.java',
   'com/zenvalor/read/ui/activity/BookRatingDeleteListener.java', 'com/zenvalor/read/ui/activity/PersonalDataDialogListener.java',
   'com/zenvalor/read/ui/activity/PersonalDataInputListener.java', 'com/zenvalor/read/ui/activity/PersonalDataHttpCallback.java',
   'com/zenvalor/read/ui/activity/PersonalDataHttpListener.java', 'com/zenvalor/read/ui/activity/InteractiveCommentsDeleteListener.java',
   'com/zenvalor/read/ui/fragment/UserCommentsHttpListener.java', 'com/zenvalor/read/ui/activity/WelfareSubsidyTimeListener.java',
   'io/legado/app/ui/activity/UnLockChapterHttpListener.java', 'io/legado/app/ui/widget/layouts/ChapterPayListener.java', 'io/legado/app/ui/dialogs/BookRewardHttpListener.java',
   'com/zenvalor/read/ui/activity/ExchangeLogItemBinder.java',
   'com/zenvalor/read/ui/activity/ExchangeRecordItemBinder.java',
   'com/zenvalor/read/ui/activity/WithdrawalRecordBinder.java',
   'com/zenvalor/read/ui/activity/WithdrawalHttpListener.java',
   'com/zenvalor/read/ui/fragment/ExchangeBookHttpListener.java',
   'com/zenvalor/read/ui/fragment/ExchangeBookLogAdapterListener.java',
   'com/zenvalor/read/ui/fragment/ExchangeGoldHttpListener.java',
   'com/zenvalor/read/ui/fragment/ExchangeVipLogAdapterListener.java']),
 ('S9', 'stays out: ImageCropHelper is an empty method for an ImageCropActivity that is nowhere, and nothing calls it', ['com/zenvalor/read/ui/activity/ImageCropHelper.java']),
 ('S10', 'stays out: BookCommentActivity, which nothing opens (BookRatingActivity, which is built, does its job); it needs some 15 classes that are nowhere, and a BookCommentAdapter of another form. Its route entry is dropped from its group table', ['com/zenvalor/read/ui/activity/BookCommentActivity.java']),
 ('S11', 'stay out: a copied HTTP and download library inside the ad SDK that nothing in the build calls (the SDK makes its requests without it)',
  ['com/syvaren/sdk/BaseHttpRequest.java', 'com/syvaren/sdk/BodyWriter.java', 'com/syvaren/sdk/ByteArrayResponseBody.java', 'com/syvaren/sdk/CacheRequest.java', 'com/syvaren/sdk/Call2.java', 'com/syvaren/sdk/CallbackTask.java', 'com/syvaren/sdk/CancelRunnable.java', 'com/syvaren/sdk/Chain.java', 'com/syvaren/sdk/ConverterFactory.java', 'com/syvaren/sdk/DefaultRetryPolicy.java', 'com/syvaren/sdk/DefaultTask.java', 'com/syvaren/sdk/DownloadTask.java', 'com/syvaren/sdk/FileContent.java', 'com/syvaren/sdk/FileContent2.java', 'com/syvaren/sdk/HttpCallback.java', 'com/syvaren/sdk/HttpCallback2.java', 'com/syvaren/sdk/HttpInterceptor.java', 'com/syvaren/sdk/HttpRequest2.java', 'com/syvaren/sdk/HttpUrlConnector.java', 'com/syvaren/sdk/HttpUrlResponse.java', 'com/syvaren/sdk/ListenerTask.java', 'com/syvaren/sdk/NetworkStatusChecker.java', 'com/syvaren/sdk/NoopCache.java', 'com/syvaren/sdk/NotifyTask.java', 'com/syvaren/sdk/ProgressListener.java', 'com/syvaren/sdk/Request2.java', 'com/syvaren/sdk/RequestManager2.java', 'com/syvaren/sdk/ResponseConverterFactory.java', 'com/syvaren/sdk/ResultRunnable.java', 'com/syvaren/sdk/RetryInterceptor.java', 'com/syvaren/sdk/SecureCodec.java', 'com/syvaren/sdk/SignedTokenTask.java', 'com/syvaren/sdk/StartTask.java', 'com/syvaren/sdk/StreamResponseBody.java', 'com/syvaren/sdk/StreamResponseHandler.java', 'com/syvaren/sdk/TrafficTrackedTask.java', 'com/syvaren/sdk/WrappedInputStream.java', 'com/syvaren/sdk/http/cookie/db/Where.java', 'com/syvaren/sdk/http/exception/DownloadError.java']),
 ('S12', 'stay out: the ad SDK\'s own-ad renderer and its views and activities (Mt*, H5, wall, banner, browse); nothing in the build creates them (ApiAdFactory goes through the aggregated loaders), and they need AdData, TrackingReporter and FileCache, which are not in the tree',
  ['com/syvaren/sdk/AdActionHandler.java', 'com/syvaren/sdk/AdResponseHandler.java', 'com/syvaren/sdk/ApkInstaller.java', 'com/syvaren/sdk/BannerRefreshLoader.java', 'com/syvaren/sdk/ClickForwarder.java', 'com/syvaren/sdk/ImageDrawableCallback.java', 'com/syvaren/sdk/InterstitialAdImpl3.java', 'com/syvaren/sdk/JsonAdData.java', 'com/syvaren/sdk/LayoutListener.java', 'com/syvaren/sdk/NativeAdImpl3.java', 'com/syvaren/sdk/ShakeDetector.java', 'com/syvaren/sdk/api/view/BannerAdView.java', 'com/syvaren/sdk/api/view/BrowseActivity.java', 'com/syvaren/sdk/client/MtRewardActivity.java', 'com/syvaren/sdk/client/banner/BannerView.java', 'com/syvaren/sdk/client/view/MtMediaView.java', 'com/syvaren/sdk/client/view/MtVideoController.java', 'com/syvaren/sdk/client/wall/MtNativeAdWallActivity.java', 'com/syvaren/sdk/client/web/H5Activity.java']),
 ('S13', 'stay out: nothing in the build refers to them',
  ['com/syvaren/sdk/sd/ps/img/CompactImageView.java', 'com/vivo/ad/permission/PermissionAdapter.java']),
 ('S14', 'stays out: a debug shake that opens an AppDebugActivity which is nowhere; nothing calls it (the welfare shake is app/cydero/ShakeDetector)', ['app/util/ShakeDetector.java']),
 ('S15', 'stay out: the ad landing page, which nothing opens; it needs jsbridge.JsBridge, DeviceJsInterface and BannerAdHelper, which are nowhere. Its entry is left out of the model_web_comment route table', ['com/zenvalor/read/ui/activity/BrowserADActivity.java', 'com/zenvalor/read/ui/activity/BrowserAdListener.java']),
 ('S16', 'stay out: an alternative reader that nothing opens; its views (read2.view.BookView, PaperLayout) are not in the tree',
  ['io/legado/app/ui/book/read2/ReadBookActivity2.kt', 'io/legado/app/ui/book/read2/adapters/ReadBookViewAdapter.kt', 'io/legado/app/ui/book/read2/anim/AnimationEffecter.java',
   'io/legado/app/databinding/ReaderBookViewItemBinding.java', 'io/legado/app/databinding/ReaderViewBookPage2Binding.java']),
 ('S17', 'stay out: reader pieces that nothing in the app uses, each resting on classes or methods that are nowhere in the tree (toast.*, legado BaseDialogFragment, BasePopup, comment.BaseComment, PhotoView, ReadView callbacks, PayFlowController forms)',
  ['io/legado/app/ui/dialogs/GetGoldsToastView.java', 'io/legado/app/ui/book/read/config/GuideClickActionConfigDialog.kt',
   'io/legado/app/ui/book/read/dialog/BookMoreFeaturesPopup.java',
   'io/legado/app/ui/book/read/dialog/OpenVipDiaLog.java', 'io/legado/app/easyhttp/beans/BookComment.java',
   'io/legado/app/ui/dialogs/ChoosePayDialog.kt', 'io/legado/app/ui/dialogs/PayVipDialog.kt',
   'io/legado/app/ui/widget/layouts/CustomAdLayout.kt', 'io/legado/app/ui/widget/layouts/CustomReceiveCoinsLayout.kt',
   'io/legado/app/databinding/ReaderSuCustomReceiveCoinsViewBinding.java', 'io/legado/app/databinding/ReaderPhotoViewDialogBinding.java']),
 ('S18', 'stays out: the older search screen, started only from YzHomeHeadBanner, which nothing uses (SearchNewActivity is the search the app opens); it rests on classes nothing else uses and calls FuzzySearchAdapter, SearchLabelAdapter and BannerAdView in other forms',
  ['com/zenvalor/read/ui/activity/SearchActivity.java']),
 ('S19', 'stays out: a home banner that nothing uses (HotListFragment uses HomeHeadBanner)', ['com/zenvalor/read/widget/YzHomeHeadBanner.java']),
 ('S20', 'stay out: leftover copies of MineInfoFragment\'s own nested listeners; nothing uses them and they call fragment methods that do not exist',
  ['com/zenvalor/read/ui/fragment/MineInfoDataListener.java', 'com/zenvalor/read/ui/fragment/MineInfoHttpListener.java']),
]
for _k, _why, _files in STAY_OUT:
    for _i, _f in enumerate(_files):
        SPECIAL[_f] = (_k, _why if _i == 0 else '')
def area_of(path):
    if path in SPECIAL:
        k = SPECIAL[path][0]
        return (k, next(v[1] for v in SPECIAL.values() if v[0] == k and v[1]))
    best = None
    for a in AREAS:
        for p in a[2]:
            if path.startswith(p) and (best is None or len(p) > best[0]):
                best = (len(p), a)
    return (best[1][0], best[1][1]) if best else ('ZZ', 'other')
def fmt(ex, src_root):
    ex = set(ex)
    files = []
    for d, _, fs in os.walk(src_root):
        for f in fs:
            files.append(os.path.relpath(os.path.join(d, f), src_root).replace('$', '*'))
    files = set(files) - set(SPECIAL)
    ex = {e for e in ex if e not in SPECIAL and e != 'androidx/**'} | {e for e in ex if e in SPECIAL or e == 'androidx/**'} & set(SPECIAL) | ({'androidx/compose/ui/input/key/KeyInputModifier.kt'} if 'androidx/**' in ex else set())
    # explicit entries already as dir/** stay; expand nothing
    pats = {e for e in ex if e.endswith('/**')}
    plain = {e for e in ex if not e.endswith('/**')}
    covered = lambda f: any(f.startswith(p[:-2]) for p in pats)
    excluded = {f for f in files if f in plain or covered(f)}
    # directory -> all files under it
    dirs = {}
    for f in files:
        parts = f.split('/')
        for i in range(1, len(parts)):
            dirs.setdefault('/'.join(parts[:i]), []).append(f)
    full = {d for d, fs in dirs.items() if all(x in excluded for x in fs)}
    top = {d for d in full if not any(d.startswith(o + '/') for o in full)}
    out = set(d + '/**' for d in top)
    for f in excluded:
        if not any(f.startswith(d + '/') for d in top):
            out.add(f)
    out |= {e for e in ex if e in SPECIAL}
    groups = {}
    for e in out:
        groups.setdefault(area_of(e), []).append(e)
    lines = []
    for a in sorted(groups, key=lambda a: a[0]):
        lines.append('                  <!-- %s -->' % a[1])
        for e in sorted(groups[a]):
            lines.append('                  <exclude>%s</exclude>' % e)
    return '\n'.join(lines) + '\n'

def main():
    import re, subprocess, sys
    args = [a for a in sys.argv[1:] if not a.startswith('--retry=')]
    retry = [a.split('=', 1)[1] for a in sys.argv[1:] if a.startswith('--retry=')]
    repo = os.path.abspath(args[0] if args else '.')
    pom = os.path.join(repo, 'pom.xml')
    src = os.path.join(repo, 'src/main/java')
    block = re.compile(r'(<!--EXCLUDES-->\n)(.*?)(                </excludes>)', re.S)
    def read_ex():
        return set(re.findall(r'<exclude>([^<]+)</exclude>', block.search(open(pom).read()).group(2)))
    def write_pom(ex):
        s = open(pom).read()
        open(pom, 'w').write(block.sub(lambda m: m.group(1) + fmt(ex, src) + m.group(3), s))
    ex = {e for e in read_ex() if not any(e.startswith(r) for r in retry)}
    pat = re.compile(r'generated-sources/main/(\S+?\.(?:kt|java))')
    for it in range(40):
        write_pom(ex)
        subprocess.run(['rm', '-rf', os.path.join(repo, 'target/generated-sources/main'), os.path.join(repo, 'target/classes')])
        r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=repo, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        open(os.path.join(repo, 'target', 'excludes-%d.log' % it), 'w').write(r.stdout)
        bad = {m.group(1).replace('$', '*') for line in r.stdout.splitlines() if line.startswith('[ERROR]')
               for m in [pat.search(line)] if m}
        print('pass', it, 'rc', r.returncode, 'newly failing', len(bad - ex), flush=True)
        if r.returncode == 0 or not (bad - ex):
            return r.returncode
        ex |= bad

if __name__ == '__main__':
    raise SystemExit(main())
